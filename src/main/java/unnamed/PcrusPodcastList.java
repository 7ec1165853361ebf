/*
 * Podcast finder for the given address, preset to the PCRUS request type.
 */
package unnamed;

import java.io.Serializable;

public final class PcrusPodcastList extends PodcastFinder implements Serializable {
	private static final long serialVersionUID = 1L;

	public PcrusPodcastList(String url) {
		setQuery(url);
		applyRequestType(ArticleItem.PCRUS);
	}
}
