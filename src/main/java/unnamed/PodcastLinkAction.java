/*
 * Podcast lookup bound to a given url with the PCVFM request type.
 */
package unnamed;

import java.io.Serializable;

public final class PodcastLinkAction extends PodcastFinder implements Serializable {
	private static final long serialVersionUID = 1L;

	public PodcastLinkAction(String url) {
		setUrl(url);
		applyRequestType(ArticleItem.PCVFM);
	}
}
