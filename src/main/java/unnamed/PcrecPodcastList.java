/*
 * Podcast finder that stores the query, sets readOnly from phoneOnly, then applies the PCREC
 * request type.
 */
package unnamed;

import java.io.Serializable;

public final class PcrecPodcastList extends PodcastFinder implements Serializable
{
	private static final long serialVersionUID = 1L;
	public PcrecPodcastList(String query, boolean phoneOnly)
	{
		setQuery(query);
		this.readOnly = phoneOnly;
		applyRequestType(ArticleItem.PCREC);
	}
}
