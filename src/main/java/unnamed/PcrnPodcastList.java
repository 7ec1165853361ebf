package unnamed;

import java.io.Serializable;

/**
 * Podcast finder preset to the PCRN request type; phoneOnly sets readOnly.
 */
public final class PcrnPodcastList extends PodcastFinder implements Serializable
{
	private static final long serialVersionUID = 1L;
	public PcrnPodcastList(String query, boolean phoneOnly)
	{
		setQuery(query);
		applyRequestType(ArticleItem.PCRN);
		this.readOnly = phoneOnly;
	}
}
