/*
 * Stores the first argument, after normalizeText, as an entry of the client's catalog under the
 * user.podcast menu and returns a French confirmation message. The constructor requires at least
 * one argument, and the page needs no XML, no episode list and no player.
 */
package unnamed;

/**
 * Adds the selected podcast to the user's podcast list
 */
public final class AddPodcastAction extends TextPage {
	private static final long serialVersionUID = 1L;
	public AddPodcastAction () {
		item.kind = String.valueOf(ContentType.LIST_CUSTOM.ordinal());
		item.name = PageEntry.ADD_COOKIE.code;
		requestConfig.minCount = 1;
	}
	@Override
	public final String searchList(String content) {
		String message = "Le podcast a été ajouté à la liste de vos podcasts.";
		Catalog catalog = new Catalog(clientIp);
		catalog.resultCount = 40;
		boolean newAdd = catalog.addItem("user.podcast", normalizeText(arguments[0]));
		// A false result from addItem selects the message saying the podcast is already in the
		// list.
		if (newAdd == false) message="Le podcast est dans la liste de vos podcasts.";
		if (isArticleMode()) { message = message + "\nFaites Entrer pour revenir à la liste"; }
		return message;
	}
	@Override
	public final void setupNoXml() { loadXml(); xmlContent = "***** no xml is needed *****"; }
	@Override
	public final boolean hasExtraArgs() {
		return false;
	}
	@Override
	public final boolean needsEpisodeList() {
		return false;
	}
	@Override
	public final boolean isVisible () {
		return true;
	}
    @Override
    public final boolean isWithoutPlayer() {
        return true;
    }

}
