package unnamed;

import java.io.Serializable;

/**
 * Podcast finder preset to the PCTEFR request type; phoneOnly sets readOnly.
 */
public final class PcrTefrFile extends PodcastFinder implements Serializable
{
	private static final long serialVersionUID = 1L;
	public PcrTefrFile(String query, boolean phoneOnly)
	{
		setQuery(query);
		applyRequestType(ArticleItem.PCTEFR);
		this.readOnly = phoneOnly;
	}
}
