package unnamed;

/**
 * Adds the podcast "title|address" of the argument to the user's list, then lists it.
 */
public final class PcAddDetailPage extends UserPodcastList {
	private static final long serialVersionUID = 1L;

	@Override
	public final String searchList(String content) {
		String entry = decodeEntry(arguments[0]);
		if (entry.indexOf("|") != -1) {
			Catalog catalog = new Catalog(clientIp);
			catalog.resultCount = 40;
			catalog.addItem("user.podcast", entry);
		}
		return super.searchList(content);
	}
}
