/*
 * Podcast lookup bound to a given url, a read-only flag and the PCVH request type.
 */
package unnamed;

import java.io.Serializable;

public final class FlaggedLinkAction extends PodcastFinder implements Serializable {
	private static final long serialVersionUID = 1L;

	public FlaggedLinkAction(String url, boolean readOnly) {
		setUrl(url);
		this.readOnly = readOnly;
		applyRequestType(ArticleItem.PCVH);
	}
}
