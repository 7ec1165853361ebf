/*
 * Enum registering podcast, replay and television page codes, each with a French title and a
 * companion code. The two-argument constructor derives the companion by appending "d" to the code;
 * the three-argument one takes the companion as given. toString returns the code rather than the
 * constant name, so string concatenation yields codes, while valueOf still expects constant names
 * such as "PCADD". BaseRecord.buildCodes reads the code and title of every constant before any
 * other registry, so these titles win when a later registry trims to the same code.
 */
package unnamed;

/**
 * Podcast and replay pages. A constant whose page PageFactory only reaches through a hidden
 * literal carries that literal as its code, so links and item names made from it reach the page.
 * toString() gives the code, so {@code PCVH + "d"} is the companion code; a hidden literal's
 * companion is the literal PageFactory pairs with it (companion).
 */
public enum ArticleItem {
	/**
	 * The derived companion "pcaddd" is exactly the code of PCADD_DETAIL on the next line.
	 */
	PCADD("pcadd", "Ajouter un podcast à ma liste"),
	PCADD_DETAIL("pcaddd", "Ajouter un podcast, confirmation"),
	PCSEARCH("pcsearch", "Rechercher un podcast"),
	PCBANK("pcbank", "Banque de podcasts"),
	PCBANKINDEXATION("pcbanki", "Indexation de la banque de podcasts"),
	PCBANKLIST("pcbankl", "Banque de podcasts, les émissions"),
	PCBANKLIST_DETAIL("pcbankld", "Banque de podcasts, les épisodes"),
	PCUSERLIST("pcuserlist", "Mes listes de podcasts"),
	PCUSERLISTLIST("pcuserll", "Mes listes de podcasts, les émissions"),
	PCUSERLISTLIST_DETAIL("pcuserlld", "Mes listes de podcasts, les épisodes"),
	PCUSERENTRIES("pcuserent", "Mes podcasts"),
	PCDESCRIPTIF("pcdesc", "Descriptif de l'émission"),
	PCDOWNLOAD("pcdl", "Téléchargement d'un podcast"),
	PCMENURADIO("pcmr", "Podcasts des radios"),
	PCMENUTV("pcmt", "Podcasts des télévisions"),
	PCMENUAUTRE("pcma", "Autres podcasts"),
	/**
	 * First constant with an explicit companion; for these three-argument constants the companion
	 * is not code + "d".
	 */
	PCBFM("0x1B20416780", "BFM Business", "0x3D426389A2CB"),
	PCFB("0xF90E2341", "France Bleu", "0x1B20456387"),
	PCCF("0xF90E2045", "Culture France", "0x1B20426787"),
	PCFC("0xF90E2342", "France Culture", "0x1B20456487"),
	PCEUR("0x1B20447695", "Europe 1", "0x3D426698B7CB"),
	PCFO("0xF90E234E", "Franceinfo", "0x1B20456087"),
	PCFO_REPLAY("pcfor", "Franceinfo, rechercher une émission"),
	PCFO_REPLAY_ARTICLE("pcfora", "Franceinfo, les épisodes"),
	PCFI("0xF90E2348", "France Inter", "0x1B20456A87"),
	PCFM("0xF90E234C", "France Musique", "0x1B20456E87"),
	PCM("pcm", "Mouv'"),
	PCRC("0xF90E3F42", "Radio Classique", "0x1B20516487"),
	PCRN("pcrn", "Radio Notre-Dame"),
	PCRCF("0x1B20516489", "RCF", "0x3D427386ABCB"),
	PCRFI("0x1B2051678C", "RFI", "0x3D427389AECB"),
	PCREC("pcrec", "Radio Courtoisie"),
	PCRMC("0x1B20516E86", "RMC", "0x3D427380A8CB"),
	PCRTL("0x1B2051758F", "RTL", "0x3D427397A1CB"),
	PCRUS("pcrus", "Podcasts en russe"),
	PCCAP("pccap", "Capital, les podcasts"),
	PCLNG("0x1B204B6F8A", "Apprendre les langues", "0x3D426D81ACCB"),
	PCLA("pcla", "Livres audio"),
	PCLOC("0x1B204B6086", "Radios locales", "0x3D426D82A8CB"),
	PCTEFR("0x3D427588ABD9", "Télévision française à l'étranger", "0x5F6497AACDFB0F"),
	PCVH("pcvh", "Fondation Valentin Haüy"),
	PCVFM("0x1B20556780", "Vivre FM", "0x3D427789A2CB"),
	PCRSR("0xF90E3051", "RSR, Radio Suisse Romande", "0x1B20527387"),
	/**
	 * Two-argument form, so the companion is this code with "d" appended.
	 */
	MEDIAFEED("0xDAFB01", "Podcasts à écouter"),
	MEDIAFEED_LIST("0xDAFB04", "Podcasts, le dernier épisode"),
	MEDIAFEED_DETAIL("0xDAFB07", "Podcasts, l'épisode"),
	MEDIASTREAM("0xDAFD01", "Radios en direct"),
	MEDIASTREAM_LIST("0xDAFD04", "Radios en direct, la liste de lecture"),
	MEDIASTREAM_DETAIL("0xDAFD07", "Radios en direct, écouter"),
	PCTVAD("pctvad", "Télévision, programmes en audiodescription"),
	PCTVDOCU("pctvdoc", "Télévision, documentaires"),
	PCTVFT("pctvft", "France Télévisions"),
	PCTVINFO("pctvinfo", "Télévision, information"),
	/**
	 * BaseRecord stores this code as "pctvtf", dropping the trailing 1.
	 */
	PCTVTF1("pctvtf1", "TF1"),
	PCTVIAD("pctviad", "Audiodescription"),
	PCTVIDOCU("pctvidoc", "Documentaires"),
	PCTVIFT("pctvift", "France Télévisions"),
	PCTVIINFO("pctviinfo", "Information"),
	PCTVITF1("pctvitf1", "TF1"),
	/**
	 * The derived companion "pcreplayfcd" equals the code of REPLAY_FRANCECULTURE_DETAIL.
	 */
	REPLAY_FRANCECULTURE("pcreplayfc", "France Culture, replay 30 jours"),
	REPLAY_FRANCECULTURE_DETAIL("pcreplayfcd", "France Culture, les émissions du jour"),
	REPLAY_FRANCECULTURE_PLAYER("pcreplayfcp", "France Culture, écouter"),
	REPLAY_FRANCEINTER("pcreplayfi", "France Inter, replay 30 jours"),
	REPLAY_FRANCEINTER_DETAIL("pcreplayfid", "France Inter, les émissions du jour"),
	REPLAY_FRANCEINTER_PLAYER("pcreplayfip", "France Inter, écouter");

	/**
	 * Set once by the constructors and public, so BaseRecord reads code and title directly.
	 */
	public final String code, title, companion;

	ArticleItem(String code, String title) {
		this(code, title, code + "d");
	}

	/**
	 * Stores the three values as passed; BaseRecord.addCode later rejects an empty code or title.
	 */
	ArticleItem(String code, String title, String companion) {
		this.code = code;
		this.title = title;
		this.companion = companion;
	}

	/**
	 * Same value as the code field and as toString().
	 */
	public final String getCode() {
		return code;
	}

	/**
	 * Returning code makes "" + PCVH give "pcvh", while name() still returns "PCVH".
	 */
	@Override
	public String toString() {
		return code;
	}
}
