package unnamed;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Podcast search over the feeds listed for ArticleItem.PCSEARCH (address/label pairs, an address
 * may hold %1 for the searched words): the argument picks the feed, sessionId holds the searched
 * words. retryCount is the number of entries found, 0 when none.
 */
public class PodcastSearchBase extends PodcastFinder {

	private static final long serialVersionUID = 1L;

	public PodcastSearchBase() {
		applyRequestType(ArticleItem.PCSEARCH);
	}

	@Override
	public String getUrl() {
		return requestConfig.getUrl().replace("%1", URLEncoder.encode(sessionId.trim(), StandardCharsets.UTF_8));
	}

	@Override
	public String buildResults(String source) {
		String c = super.buildResults(source);
		retryCount = getRequestSpec().hasList() ? outputWriter.titles.size() : 0;
		return c;
	}
}
