/*
 * Every constant pairs a short code with a French title, and the single constructor copies that
 * title into value, description and label. Pages take their codes and headers from here.
 * EoleDetailBase uses EOLE_DETAIL's code with EOLE's description, and EoleSimpleSearch uses
 * EOLERECHERCHESIMPLE both for its own code and for its paging links.
 */
package unnamed;

/**
 * Audio book libraries: Eole, the Bibliothèque Sonore Romande, the BNFA and the Vésinet sound
 * library, with their menus, searches, accounts and downloads. Constants starting with I are the
 * pages behind the account and download forms.
 */
public enum DetailType {
	EOLE("eol", "Eole, recherche d'un livre audio"),
	/**
	 * Code of EoleDetailBase and EoleDetail; EoleSearch and EoleSimpleSearch lead their entries
	 * here.
	 */
	EOLE_DETAIL("eold", "Eole, la fiche du livre"),
	EOLE_MENU("eolm", "Eole, la médiathèque de l'Association Valentin Haüy"),
	EOLE_GENRE("eolg", "Eole, les genres"),
	/**
	 * Code of DeferredFeed, which reuses EoleSearch with the argument itself as the address.
	 */
	EOLEAUTHOR("eola", "Eole, les livres de l'auteur"),
	EOLEBRAILLE("eolb", "Eole, les livres en braille"),
	/**
	 * Code EoleBrailleDetail registers under; its download link goes to EOLEDOWNLOADBRAILLE
	 * instead of EOLEDOWNLOAD.
	 */
	EOLEBRAILLE_DETAIL("eolbd", "Eole, la fiche du livre en braille"),
	EOLEDOWNLOAD("eoldl", "Eole, téléchargement du livre"),
	EOLEDOWNLOADBRAILLE("eoldb", "Eole, téléchargement du livre en braille"),
	EOLEINSCRIPTION("eoli", "Eole, demande d'inscription"),
	EOLENEWS("eoln", "Eole, les nouveautés"),
	EOLENEWS_DETAIL("eolnd", "Eole, la fiche de la nouveauté"),
	EOLERECHERCHESIMPLE("eolr", "Eole, recherche simple"),
	/**
	 * EoleUser takes both its code and its header text from this constant.
	 */
	EOLEUSER("eolu", "Eole, mon compte"),
	/**
	 * EoleDownloadPage sets this code as its serviceId for both the audio and the Braille
	 * downloads.
	 */
	IEOLEDOWNLOAD("ieoldl", "Eole, téléchargement"),
	/**
	 * EoleMenu passes this constant, not EOLEUSER, to LibraryMenu as its last page.
	 */
	IEOLEUSER("ieolu", "Eole, connexion à mon compte"),
	BSR("bsr", "Bibliothèque Sonore Romande, recherche"),
	BSR_DETAIL("bsrd", "Bibliothèque Sonore Romande, la fiche du livre"),
	BSR_MENU("bsrm", "Bibliothèque Sonore Romande"),
	BSR_GENRE("bsrg", "Bibliothèque Sonore Romande, les genres"),
	BSRAUTHOR("bsra", "Bibliothèque Sonore Romande, les livres de l'auteur"),
	BSRDOWNLOAD("bsrdl", "Bibliothèque Sonore Romande, téléchargement du livre"),
	BSRINSCRIPTION("bsri", "Bibliothèque Sonore Romande, demande d'inscription"),
	BSRNEWS("bsrn", "Bibliothèque Sonore Romande, les nouveautés"),
	BSRRECHERCHESIMPLE("bsrr", "Bibliothèque Sonore Romande, recherche simple"),
	BSRUSER("bsru", "Bibliothèque Sonore Romande, mon compte"),
	IBSRDOWNLOAD("ibsrdl", "Bibliothèque Sonore Romande, téléchargement"),
	IBSRUSER("ibsru", "Bibliothèque Sonore Romande, connexion à mon compte"),
	BNFA("bnfa", "BNFA, recherche d'un livre"),
	BNFA_DETAIL("bnfad", "BNFA, la fiche du livre"),
	BNFA_MENU("bnfm", "BNFA, Bibliothèque Numérique Francophone Accessible"),
	BNFADOWNLOAD("bnfadl", "BNFA, téléchargement du livre"),
	BNFANEWS("bnfan", "BNFA, les nouveautés"),
	BNFAUSER("bnfau", "BNFA, mon compte"),
	IBNFAUSER("ibnfau", "BNFA, connexion à mon compte"),
	VESINET("ves", "Bibliothèque sonore du Vésinet, recherche"),
	VESINET_DETAIL("vesd", "Bibliothèque sonore du Vésinet, la fiche du livre"),
	VESINET_MENU("vesm", "Bibliothèque sonore du Vésinet"),
	VESINET_GENRE("vesg", "Bibliothèque sonore du Vésinet, les genres"),
	VESINET_DOWNLOAD("vesdl", "Bibliothèque sonore du Vésinet, téléchargement du livre"),
	VESINETALEATOIRE("vesal", "Bibliothèque sonore du Vésinet, un livre au hasard"),
	VESINETINSCRIPTION("vesi", "Bibliothèque sonore du Vésinet, demande d'inscription"),
	VESINETJOURNAUX("vesj", "Bibliothèque sonore du Vésinet, les journaux"),
	VESINETNEWS("vesn", "Bibliothèque sonore du Vésinet, les nouveautés"),
	VESINETUSER("vesu", "Bibliothèque sonore du Vésinet, mon compte"),
	IVESINETDOWNLOAD("ivesdl", "Bibliothèque sonore du Vésinet, téléchargement"),
	IVESINETUSER("ivesu", "Bibliothèque sonore du Vésinet, connexion à mon compte"),
	AUDIOTHEQUES("audt", "Rechercher dans toutes les audiothèques"),
	LITTERATURE_AUDIO("lita", "Littérature audio, livres gratuits"),
	LITTERATURE_AUDIO_DETAIL("litad", "Littérature audio, la fiche du livre"),
	CRITIQUELIVRE("crit", "Critiques de livres"),
	CRITIQUELIVRE_DETAIL("critd", "Critiques de livres, la critique");

	public final String code, value, description, label;

	/**
	 * Sole constructor: value, description and label are one string, so editing a title changes
	 * all three.
	 */
	DetailType(String code, String title) {
		this.code = code;
		this.value = this.description = this.label = title;
	}

	public final String getCode() {
		return code;
	}
}
