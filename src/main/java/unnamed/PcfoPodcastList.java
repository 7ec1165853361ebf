/*
 * Podcast finder that stores the query, applies the PCFO request type and sets readOnly from
 * phoneOnly.
 */
package unnamed;

import java.io.Serializable;

public final class PcfoPodcastList extends PodcastFinder implements Serializable
{
	private static final long serialVersionUID = 1L;
	public PcfoPodcastList(String query, boolean phoneOnly)
	{
		setQuery(query);
		applyRequestType(ArticleItem.PCFO);
		this.readOnly = phoneOnly;
	}
}
