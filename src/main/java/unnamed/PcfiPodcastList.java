/*
 * Podcast finder that stores the query, applies the PCFI request type and sets readOnly from
 * phoneOnly.
 */
package unnamed;

import java.io.Serializable;

public final class PcfiPodcastList extends PodcastFinder implements Serializable
{
	private static final long serialVersionUID = 1L;
	public PcfiPodcastList(String query, boolean phoneOnly)
	{
		setQuery(query);
		applyRequestType(ArticleItem.PCFI);
		this.readOnly = phoneOnly;
	}
}
