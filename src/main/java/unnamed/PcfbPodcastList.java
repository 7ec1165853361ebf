/*
 * Podcast finder that stores the query, applies the PCFB request type and sets readOnly from
 * phoneOnly.
 */
package unnamed;

import java.io.Serializable;

public final class PcfbPodcastList extends PodcastFinder implements Serializable
{
	private static final long serialVersionUID = 1L;
	public PcfbPodcastList(String query, boolean phoneOnly)
	{
		setQuery(query);
		applyRequestType(ArticleItem.PCFB);
		this.readOnly = phoneOnly;
	}
}
