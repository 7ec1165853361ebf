/*
 * Downloads a fixed list of mp3 recordings one after another and saves each one under its own file
 * name in a single local folder. loadPlaylists first gives the shared PageFetcher a fresh
 * DownloadConfig with an empty prefix. It then passes each address to queueDownload in source
 * order. queueDownload takes the file name from the address, prints a running number with it and
 * asks the fetcher to save the file. A runtime failure on one file is printed and the list carries
 * on. The counter belongs to the instance, so running loadPlaylists again continues the numbering
 * instead of restarting at 1.
 */
package unnamed;

/* Downloads a fixed list of audio recordings to the local mp3 folder. */

public final class AudioLibraryLoader
   extends TextPage
{
   private static final long serialVersionUID = 1L;
   /**
    * The one fetcher reused for every download; queueDownload relies on the config that
    * loadPlaylists installs on it.
    */
   private PageFetcher downloader;
   /**
    * One-based counter printed beside each file name and advanced after printing; nothing resets
    * it between runs.
    */
   private int downloadCount;
   
   public AudioLibraryLoader()
   {
	   this.downloader = new PageFetcher(); 
	   // Starting at 1 makes the first printed line read "1 <name>", matching a human count of
	   // files.
	   this.downloadCount = 1;
   }

   @Override
   public final void loadPlaylists()
   {
	   // A new config is built on every run so that settings from an earlier run do not carry
	   // over, and the prefix is set explicitly before the config is attached.
	   DownloadConfig config = new DownloadConfig();
	   config.prefix = "";
	   this.downloader.config = config;
      
      // The calls run in source order, so the printed numbers follow this list; the few entries on
      // a different host are handled exactly like the rest.
      queueDownload("http://www.litteratureaudio.org/mp3/Bible_Hebraique_-_Genese_chap01_a_chap05_La_Creation.mp3");
      queueDownload("http://www.litteratureaudio.org/mp3/Bible_Hebraique_-_Genese_chap06_a_chap10_Noe.mp3");
      queueDownload("http://www.litteratureaudio.org/mp3/Bible_Hebraique_-_Genese_chap11_a_chap24_Abraham.mp3");
      queueDownload("http://www.litteratureaudio.org/mp3/Bible_Hebraique_-_Genese_chap25_a_chap36_Isaac_et_Jacob.mp3");
      queueDownload("http://www.litteratureaudio.org/mp3/Bible_Hebraique_-_Genese_chap37_a_chap50_Joseph.mp3");
      
   	  queueDownload("http://www.litteratureaudio.org/mp3/Ancien__testament_Exode_chap01-Livre1.mp3");
   	  queueDownload("http://www.litteratureaudio.org/mp3/Ancien_testament_Exode_chap02_Livres2_6_Moise.mp3");
   	  queueDownload("http://www.litteratureaudio.org/mp3/Ancien_testament_Exode_chap03_Livres7_13_Les_plaies_d_Egypte.mp3");
   	  queueDownload("http://www.litteratureaudio.org/mp3/Ancien_testament_Exode_chap04_Livres14_15_La_sortie_d_Egypte.mp3");
   	  queueDownload("http://www.litteratureaudio.org/mp3/Ancien_testament_Exode_chap05_Livres16_a_18_Le_desert.mp3");
   	  queueDownload("http://www.litteratureaudio.org/mp3/Ancien_testament_Exode_chap06_Livres_19_20_Le_decalogue.mp3");
   	  queueDownload("http://www.litteratureaudio.org/mp3/Ancien_testament_Exode_chap07_Livres21_a_31_L_alliance.mp3");
   	  queueDownload("http://www.litteratureaudio.org/mp3/Ancien_testament_Exode_chap08_Le_veau_d_or.mp3");
   	  queueDownload("http://www.litteratureaudio.org/mp3/Ancien_testament_Exode_chap09_Livre34_Renouvellement_de_l_alliance.mp3");
   	  queueDownload("http://www.litteratureaudio.org/mp3/Ancien_testament_Exode_chap10_Livres_35_a_40_Le_sanctuaire.mp3");
   	  
   	queueDownload("http://www.litteratureaudio.org/mp3/Alphonse_Daudet_-_Fragment_d_une_lettre_de_femme.mp3");
    queueDownload("http://www.litteratureaudio.org/mp3/00_DAUDET_e_Le_miroir.mp3");
    queueDownload("http://www.litteratureaudio.org/mp3/1_DAUDET_-_Leidernier_livre.mp3");
    queueDownload("http://www.litteratureaudio.org/mp3/Alphonse_Daudet_-_La_comtesse_Irma_V2.mp3");
    queueDownload("http://www.litteratureaudio.org/mp3/05_DAUDET_-_AVEC__TROIS__CENT_MILLE.mp3");
    queueDownload("http://www.litteratureaudio.org/mp3/ADAUDET_-_Arthur.mp3");
    queueDownload("http://www.litteratureaudio.org/mp3/Alphonse_Daudet_-_La_chevre_de_M_Seguin.mp3");   
    queueDownload("http://www.litteratureaudio.org/mp3/DAUDET_-_Une_maison_au_bord_de_la_mer.mp3");

    queueDownload("http://www.litteratureaudio.org/mp3/04_MAUPASSANT_-_MORTE.mp3");
    queueDownload("http://www.litteratureaudio.org/mp3/Guy_de_Maupassant_-_Magnetisme_V2.mp3");
    queueDownload("http://www.litteratureaudio.org/mp3/Guy_de_Maupassant_-_Un_Fils.mp3");
    queueDownload("http://www.litteratureaudio.org/mp3/Guy_de_Maupassant_-_Des_vers_P01.mp3");
    queueDownload("http://www.litteratureaudio.org/mp3/Guy_de_Maupassant_-_Des_vers_P02.mp3");
    queueDownload("http://www.litteratureaudio.org/mp3/Guy_de_Maupassant_-_Des_vers_P03.mp3");
    queueDownload("http://www.litteratureaudio.org/mp3/Guy_de_Maupassant_-_Des_vers_P04.mp3");
    queueDownload("http://www.litteratureaudio.org/mp3/Guy_de_Maupassant_-_Le_Port_V2(2).mp3");
    queueDownload("http://www.litteratureaudio.org/mp3/Maupassant_-_Le_marche_aux_cochons__v2.mp3");

    queueDownload("http://www.litteratureaudio.org/mp3/Freres_Grimm_-_Blanche_neige_V2.mp3");
    queueDownload("http://www.litteratureaudio.org/mp3/Grimm_Freres_-_Blancheneige_et_Rougerose.mp3");
    queueDownload("http://www.litteratureaudio.net/mp3/Les_freres_Grimm_-_Cendrillon.mp3");
    queueDownload("http://www.litteratureaudio.org/mp3/Les_Freres_Grimm_-_Frerot_et_Soeurette.mp3");
    queueDownload("http://www.litteratureaudio.net/mp3/Jacob_et_Wilhelm_Grimm_-_l_eau_de_la_vie.mp3");
    queueDownload("http://www.litteratureaudio.org/mp3/Les_Freres_Grimm_-__L_Homme_a_la_Peau_d_Ours.mp3");
    queueDownload("http://www.litteratureaudio.org/mp3/Grimm_freres_-_L_ondine_de_l_etang.mp3");
    queueDownload("http://www.litteratureaudio.org/mp3/Jacob_et_Wilhelm_Grimm_-_La_Belle_au_Bois_dormant.mp3");
    queueDownload("http://www.litteratureaudio.org/mp3/Les_Freres_Grimm_-_La_Chouette.mp3");
    queueDownload("http://www.litteratureaudio.org/mp3/Les_Freres_Grimm_-_La_Dame_Holle.mp3");
    queueDownload("http://www.litteratureaudio.org/mp3/Les_Freres_Grimm_-_La_Douce_Bouillie.mp3");
    queueDownload("http://www.litteratureaudio.net/mp3/Contes_de_Grimm_-_Le_diable_aux_trois_cheveux_d_or.mp3");
    queueDownload("http://www.litteratureaudio.net/mp3/Les_freres_Grimm_-_Le_loup_et_les_sept_chevreaux.mp3");
    queueDownload("http://www.litteratureaudio.net/mp3/Les_freres_Grimm_-_Le_petit_chaperon_rouge.mp3");
    queueDownload("http://www.litteratureaudio.org/mp3/Les_Freres_Grimm_-_Le_Renard_et_les_Oies.mp3");
    queueDownload("http://www.litteratureaudio.org/mp3/Les_Freres_Grimm_-_Le_Roi_Grive.mp3");
    queueDownload("http://www.litteratureaudio.org/mp3/Les_Freres_Grimm_-_Le_Soleil_qui_rend_temoignage.mp3");
    queueDownload("http://www.litteratureaudio.org/mp3/Grimm_Freres_-_Les_aventures_du_coq_Chanteclair_et_de_la_poule_Pondeuse.mp3");
    queueDownload("http://www.litteratureaudio.org/mp3/GRIMM_Conte_des_six_Cygnes_avec_musique_Moldau_Smetana_.mp3");
    queueDownload("http://www.litteratureaudio.net/mp3/Les_freres_Grimm_-_Tom_Pouce.mp3");
	}
   
   private void queueDownload(String url)
   {
    String name = "error";
    // The name is everything after the last slash, so an address ending in
    // "/Les_Freres_Grimm_-_La_Chouette.mp3" gives "Les_Freres_Grimm_-_La_Chouette.mp3"; with no
    // slash the name stays "error", and all such inputs share that one target name.
    int pos = url.lastIndexOf("/");
    if (pos != -1) name = url.substring(pos + 1);
	  // Post-increment prints the current number and then advances it, so the third call prints "3
	  // " followed by its name.
	  System.out.println("" + (downloadCount++) + " " + name);
	try
	{
	  // The target path joins a fixed folder with the derived name, so two addresses that end in
	  // the same file name write to the same file; the first argument is passed as null.
	  downloader.downloadFile(null, url, "c:/dalvevo/protect/mp3/" + name);
	}
	catch (RuntimeException e)
	{
	   // Only unchecked exceptions are caught here, and printing the trace and returning lets the
	   // remaining queueDownload calls in loadPlaylists still run.
	   e.printStackTrace();
	}
   }
}
