package unnamed;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Podcast search over the feeds listed for ArticleItem.PCSEARCH (address/label pairs, an address
 * may hold %1 for the searched words): the argument picks the feed, sessionId holds the searched
 * words. entryCount is the number of entries found, 0 when none. An episode downloads through
 * PCDOWNLOAD, as the bank's do.
 */
public class PodcastSearchBase extends PodcastFinder {

	private static final long serialVersionUID = 1L;

	public PodcastSearchBase() {
		applyRequestType(ArticleItem.PCSEARCH);
		item.derivedName = ArticleItem.PCDOWNLOAD.code;
	}

	/** The address with the words, kept as the one the found podcast is added to the user's list with. */
	@Override
	public String getUrl() {
		requestConfig.setUrl(requestConfig.getUrl().replace("%1", URLEncoder.encode(sessionId.trim(), StandardCharsets.UTF_8)));
		return requestConfig.getUrl();
	}

	@Override
	public String buildResults(String source) {
		String c = super.buildResults(source);
		entryCount = getRequestSpec().hasList() ? outputWriter.titles.size() : 0;
		return c;
	}
}
