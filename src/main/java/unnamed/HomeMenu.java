package unnamed;

/**
 * menu d'accueil
 * 
 */
public final class HomeMenu extends MobileMenu implements Authenticable {

	private static final long serialVersionUID = 1L;
	private PageBuilder menu;

	public HomeMenu() {
		super();
		menu = new PageBuilder(CommerceSite.ACCUEIL.code, "list");
		record.kind = String.valueOf(ListType.CUSTIMIZED.ordinal());
		config.encoding = "utf-8";
	}

	@Override
	public final String getContent() {
		int menuIndex = 0;
		menu.title = CommerceSite.ACCUEIL.title;
		// titleCodePairs alternates title and code, so stepping by 2 over indices 0 to 22 gives 12
		// links. The array must therefore hold at least 24 entries.
		for (int i = 0; i < 24; i += 2) {
			menu.addLink(((++menuIndex) + ". "
					+ CommerceSite.titleCodePairs[i]),
					CommerceSite.titleCodePairs[i + 1], "blank");
		}
		// entree reservee a certaines adresses
		if (clientIp.equals("203.0.113.7") || clientIp.equals("127.0.0.1")) {
			menu.addLink(((++menuIndex) + ". " + CommerceSite.OUVRAGES.title),
					CommerceSite.OUVRAGES.code, "blank");
		}
		// Numbering continues from menuIndex, so these entries become 13 and 14, or 14 and 15 when
		// the reserved entry was added.
		menu.addLink(((++menuIndex) + ". " + PageEntry.MOBILE_COPYRIGHT.title),
				PageEntry.MOBILE_COPYRIGHT.code, "0");
		menu.addLink(((++menuIndex) + ". " + PageEntry.STATINFO.title),
				PageEntry.STATINFO.code, "0");
		return menu.build();
	}
}
