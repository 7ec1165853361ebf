/*
 * Podcast finder for the given address, preset to the PCRSR request type.
 */
package unnamed;

import java.io.Serializable;

public final class PcrsrPodcastList extends PodcastFinder implements Serializable {
	private static final long serialVersionUID = 1L;

	public PcrsrPodcastList(String url) {
		setQuery(url);
		applyRequestType(ArticleItem.PCRSR);
	}
}
