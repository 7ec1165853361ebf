package unnamed;

import java.io.Serializable;

/**
 * Podcast finder preset to the PCRMC request type; phoneOnly sets readOnly.
 */
public final class PcrmcPodcastList extends PodcastFinder implements Serializable
{
	private static final long serialVersionUID = 1L;
	public PcrmcPodcastList(String query, boolean phoneOnly)
	{
		setQuery(query);
		applyRequestType(ArticleItem.PCRMC);
		this.readOnly = phoneOnly;
	}
}
