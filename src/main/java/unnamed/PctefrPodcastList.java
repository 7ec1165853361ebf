package unnamed;

import java.io.Serializable;

/**
 * Podcast finder preset to the PCTEFR request type; phoneOnly sets readOnly.
 */
public final class PctefrPodcastList extends PodcastFinder implements Serializable
{
	private static final long serialVersionUID = 1L;
	public PctefrPodcastList(String query, boolean phoneOnly)
	{
		setQuery(query);
		applyRequestType(ArticleItem.PCTEFR);
		this.readOnly = phoneOnly;
	}
}
