/*
 * Podcast finder that stores the query, sets readOnly from phoneOnly, then applies the PCLNG
 * request type.
 */
package unnamed;

import java.io.Serializable;

public final class PclngPodcastList extends PodcastFinder implements Serializable
{
	private static final long serialVersionUID = 1L;
	public PclngPodcastList(String query, boolean phoneOnly)
	{
		setQuery(query);
		this.readOnly = phoneOnly;
		applyRequestType(ArticleItem.PCLNG);
	}
}
