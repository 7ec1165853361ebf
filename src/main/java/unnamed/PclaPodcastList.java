/*
 * Podcast finder that stores the query, sets readOnly from phoneOnly, then applies the PCLA
 * request type.
 */
package unnamed;

import java.io.Serializable;

public final class PclaPodcastList extends PodcastFinder implements Serializable
{
	private static final long serialVersionUID = 1L;
	public PclaPodcastList(String query, boolean phoneOnly)
	{
		setQuery(query);
		this.readOnly = phoneOnly;
		applyRequestType(ArticleItem.PCLA);
	}
}
