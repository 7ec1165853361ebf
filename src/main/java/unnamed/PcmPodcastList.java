/*
 * Podcast finder that stores the query, sets readOnly from phoneOnly, then applies the PCM request
 * type.
 */
package unnamed;

import java.io.Serializable;

public final class PcmPodcastList extends PodcastFinder implements Serializable
{
	private static final long serialVersionUID = 1L;
	public PcmPodcastList(String query, boolean phoneOnly)
	{
		setQuery(query);
		this.readOnly = phoneOnly;
		applyRequestType(ArticleItem.PCM);
	}
}
