/*
 * Defines page entries, each with a string code, a kind, a title, a target and a tag, plus
 * optional HTML content. The five-argument constructor leaves content null and the six-argument
 * one sets it, so content may be null, empty or HTML. getAppName and getDefaultCode return fixed
 * strings that do not depend on the constants.
 */
package unnamed;

public enum PageEntry {
	VDL("9926", "", "", "x", "", ""),
	STAT("9925","", "","x","", ""), 
	
	
	NOUVEAUTESWINDOWS  ("9924", "N", "Nouveautés de la version 8", "x", "", "<p>Quoi de neuf dans cette version</p>"), 
	
	/**
	 * The d and h suffixes extend a parent code (9924 here, and likewise 9906 and 9911), and these
	 * entries carry empty strings in every other field.
	 */
	NOUVEAUTESWINDOWS_DETAIL  ("9924d", "", "", "", "", ""), 
	NOUVEAUTESWINDOWS_DETAIL_DETAIL  ("9924h", "", "", "", "", ""), 
	ENQUETE  ("9923", "E", "Enquête nationnale sur les usages et besoins en numérique","x", "", "<p>La Fondation Valentin Haüy lance une grande enquête sur les usages et besoins en numérique pour les personnes en situation de handicap.</p>"), 
	
	JAVA_INFO  ("9922", "", "","0", "", ""), 
	REMOVE_COOKIE  ("9921", "", "","0", "", ""), 
	ADD_COOKIE  ("9920", "", "","0", "", ""), 
	SONDAGE  ("9915", "S", "Sondage", "x", "", "<p>Donnez votre opinion, répondez à quelques questions</p>"), 

	GUI  ("gui", "", "","x", "", ""), 
	
	TEST  ("test", "", "","x", "", ""), 
	
	DOWNLOADGTFS("9914","","Téléchargement","x","", ""),
	
	
	DOWNLOADLITTERATUREAUDIO("9916","","Téléchargement ","x","", ""),
	
	
	SENDMAIL("9913","","Envoi de courriel","x","", ""),	
	
	
	STATFONDATION("9912","C", "Le Dalvevo en chiffres","x", "", "<p>Mesure en temps réel du nombre d'utilisateurs du Dalvevo</p>"),
	
	
	/**
	 * Codes are not unique: MOBILE_COPYRIGHT and MOBILE_AIDE both use 9911, and BANK_MUSICIEN and
	 * TESTPOST both use 9982, so a code alone does not pick one constant.
	 */
	MOBILE_COPYRIGHT("9911", "", "Copyright","", "", ""),
	
	MOBILE_AIDE("9911", "", "Le Dalvevo version mobile","", "", ""),
	
	
	MOBILE_AIDE_DETAIL("9911d", "", "","", "", ""),
	MOBILE_AIDE_DETAIL_DETAIL("9911h", "", "","", "", ""),
	
	LOCALISATEURORG("9910","V", "Version internet du Dalvevo","x", "", "<p>lecteur-en-ligne.example version en ligne du Dalvevo</p>"),
	
	TUTORIEL("9909", "T", "Ecouter un tutoriel sur Le Dalvevo","x", "", "<p>Réalisé par Paul MARTIN, durée 28 minutes</p>"),
	
	NOUVEAUTES("9908", "N", "Nouveautés en continu","x", "", "<p>Informations en continu sur les dernières entrées, podcasts, journaux, ...</p>"), 
	
	COPYRIGHT("9900", "M", "Mentions légales", "x", "", "<p>A propos du Dalvevo, son auteur, la licence</p>"),
	
	
	FLASH("9901", "F", "Flash info 3 mars","x", "", "<p>Le flash info est un bulletin d'information qui répertorie les problèmes détectés et qui annonce les nouveautés à venir</p>"),

	
	/**
	 * DOC_OLD is the only entry with a non-empty tag, "tree", the same text that
	 * Newspaper.getTreeKey() returns.
	 */
	DOC_OLD("9902", "M", "Mode d'emploi", "Info", "tree", "<p>Mode d'emploi.</p>"), 
	
	STATINFO("9903","S", "Statistiques","x", "", "<p>Mesure en temps réel du nombre d'utilisateurs du Dalvevo</p>"), 	
	
	/**
	 * IFLASH and the entries from BANK_MUSICIEN down use the five-argument constructor, so their
	 * content is null rather than an empty string.
	 */
	IFLASH  ("9905", "", "Flash info 16 septembre","x", ""), 
	
	DOCWINDOWS  ("9906", "P", "Prise en main rapide","x", "", "<p>Description de l'interface utlisateur, raccourcis clavier, astuces.</p>"), 
	DOCWINDOWS_DETAIL  ("9906d", "", "", "", "", ""), 
	DOCWINDOWS_DETAIL_DETAIL  ("9906h", "", "", "", "", ""), 

	/**
	 * The six-argument form puts "help" into content and "1" into target.
	 */
	SEARCH("9907", "R", "Rechercher un journal, un podcast, une source", "1", "","help"), 
	
	BANK_MUSICIEN("9982", "", "Bank","x", ""),
	
	TESTGET("9980", "", "Test get","x", ""),
	
	TESTGET_TEXT("9981", "", "Test get","x", ""),
	
	TESTPOST("9982", "", "Test post","x", ""),
	
	WS("9998", "", "","x", ""), 
	
	TRACKER("9999", "", "","", "");

	
	/**
	 * content is not assigned here, so it keeps its null initializer.
	 */
	PageEntry(String code, String kind, String title,  String target, String tag) {
		this.code = code;
		this.kind = kind;
		this.title = title;
		this.target = target;
		this.tag = tag;
	}
	
	PageEntry(String code, String kind, String title,  String target, String tag, String s) {
		this.code = code;
		this.kind = kind;
		this.title = title;
		this.target = target;
		this.tag = tag;
		content = s;
	}
	
	public final String code, title;
	final String kind, target, tag;
	public final String getCode() {
		return code;
	}
	public static String getAppName() {
		return "dalvevo";
	}
	/**
	 * No constant here has code "0", so this default never equals a constant's code.
	 */
	public static String getDefaultCode() {
		return "0";
	}
	String content = null;
}
