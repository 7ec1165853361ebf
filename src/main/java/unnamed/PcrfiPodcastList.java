package unnamed;

import java.io.Serializable;

/**
 * Podcast finder preset to the PCRFI request type; phoneOnly sets readOnly.
 */
public final class PcrfiPodcastList extends PodcastFinder implements Serializable
{
	private static final long serialVersionUID = 1L;
	public PcrfiPodcastList(String query, boolean phoneOnly)
	{
		setQuery(query);
		applyRequestType(ArticleItem.PCRFI);
		this.readOnly = phoneOnly;
	}
}
