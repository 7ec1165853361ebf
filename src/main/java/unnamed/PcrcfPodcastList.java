/*
 * Podcast finder that stores the query, sets readOnly from phoneOnly, then applies the PCRCF
 * request type.
 */
package unnamed;

import java.io.Serializable;

public final class PcrcfPodcastList extends PodcastFinder implements Serializable
{
	private static final long serialVersionUID = 1L;
	public PcrcfPodcastList(String query, boolean phoneOnly)
	{
		setQuery(query);
		this.readOnly = phoneOnly;
		applyRequestType(ArticleItem.PCRCF);
	}
}
