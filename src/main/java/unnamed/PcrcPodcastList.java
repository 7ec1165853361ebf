/*
 * Podcast finder that stores the query, sets readOnly from phoneOnly, then applies the PCRC
 * request type.
 */
package unnamed;

import java.io.Serializable;

public final class PcrcPodcastList extends PodcastFinder implements Serializable
{
	private static final long serialVersionUID = 1L;
	public PcrcPodcastList(String query, boolean phoneOnly)
	{
		setQuery(query);
		this.readOnly = phoneOnly;
		applyRequestType(ArticleItem.PCRC);
	}
}
