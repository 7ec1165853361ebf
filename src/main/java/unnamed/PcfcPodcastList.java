/*
 * Podcast finder that stores the query, applies the PCFC request type and sets readOnly from
 * phoneOnly.
 */
package unnamed;

import java.io.Serializable;

public final class PcfcPodcastList extends PodcastFinder implements Serializable
{
	private static final long serialVersionUID = 1L;
	public PcfcPodcastList(String query, boolean phoneOnly)
	{
		setQuery(query);
		applyRequestType(ArticleItem.PCFC);
		this.readOnly = phoneOnly;
	}
}
