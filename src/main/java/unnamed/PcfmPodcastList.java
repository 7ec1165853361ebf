/*
 * Podcast finder that stores the query, sets readOnly from phoneOnly, then applies the PCFM
 * request type.
 */
package unnamed;

import java.io.Serializable;

public final class PcfmPodcastList extends PodcastFinder implements Serializable
{
	private static final long serialVersionUID = 1L;
	public PcfmPodcastList(String query, boolean phoneOnly)
	{
		setQuery(query);
		this.readOnly = phoneOnly;
		applyRequestType(ArticleItem.PCFM);
	}
}
