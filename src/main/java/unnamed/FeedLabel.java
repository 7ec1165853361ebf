/*
 * Enumerates the phone directory pages and podcast feeds, each with a code, title and companion
 * code. The directory constants build their companion from their own code. The two radio feeds
 * give their companion directly. The other constants copy code, title and companion from the
 * ArticleItem constant of the same name.
 */
package unnamed;

/**
 * Phone directories and podcast feeds. The podcast constants share the code and title of their
 * ArticleItem, so a feed key is the code of the page that shows it, and companion the code its
 * entries open.
 */
public enum FeedLabel {
	NBUTILES("nbu", "Numéros utiles"),
	PAGESJAUNES("pgj", "Pages Jaunes, les professionnels"),
	PAGESJAUNES_DETAIL("pgjd", "Pages Jaunes, la fiche"),
	PAGESBLANCHES("pgb", "Pages Blanches, les particuliers"),
	INVERSE("inv", "Annuaire inversé"),
	PAR118218("spar", "118 218, les particuliers"),
	PRO118218("spro", "118 218, les professionnels"),
	PAR118712("ppar", "118 712, les particuliers"),
	PAR118712_DETAIL("ppard", "118 712, la fiche du particulier"),
	PRO118712("ppro", "118 712, les professionnels"),
	PRO118712_DETAIL("pprod", "118 712, la fiche du professionnel"),
	/**
	 * These two feeds give their companion directly instead of taking the code plus "d".
	 */
	PCAR("0xF90E2E51", "Ar Radio", "0x1B20407387"),
	PCCA("0xF90E2040", "Canal Art", "0x1B20426287"),
	PCADD(ArticleItem.PCADD),
	PCBFM(ArticleItem.PCBFM),
	PCCAP(ArticleItem.PCCAP),
	PCCF(ArticleItem.PCCF),
	PCDOWNLOAD(ArticleItem.PCDOWNLOAD),
	PCEUR(ArticleItem.PCEUR),
	PCFI(ArticleItem.PCFI),
	PCTVAD(ArticleItem.PCTVAD),
	PCTVDOCU(ArticleItem.PCTVDOCU),
	PCTVFT(ArticleItem.PCTVFT),
	PCTVINFO(ArticleItem.PCTVINFO),
	PCTVTF1(ArticleItem.PCTVTF1),
	PCUSERENTRIES(ArticleItem.PCUSERENTRIES),
	PCUSERLIST(ArticleItem.PCUSERLIST),
	PCUSERLISTLIST(ArticleItem.PCUSERLISTLIST),
	PCUSERLISTLIST_DETAIL(ArticleItem.PCUSERLISTLIST_DETAIL),
	REPLAY_FRANCEINTER(ArticleItem.REPLAY_FRANCEINTER),
	REPLAY_FRANCEINTER_DETAIL(ArticleItem.REPLAY_FRANCEINTER_DETAIL),
	REPLAY_FRANCEINTER_PLAYER(ArticleItem.REPLAY_FRANCEINTER_PLAYER);

	/**
	 * id always holds the same value as code.
	 */
	public final String code, id, title, companion;

	/**
	 * The companion is the code with "d" appended: "pgj" gives "pgjd", the code of
	 * PAGESJAUNES_DETAIL, and "ppar" gives "ppard".
	 */
	FeedLabel(String code, String title) {
		this(code, title, code + "d");
	}

	FeedLabel(ArticleItem item) {
		this(item.code, item.title, item.companion);
	}

	FeedLabel(String code, String title, String companion) {
		this.code = this.id = code;
		this.title = title;
		this.companion = companion;
	}

	public final String getCode() {
		return code;
	}
}
