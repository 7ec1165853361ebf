package unnamed;

import java.io.Serializable;

/**
 * Podcast finder preset to the PCRMC request type; phoneOnly sets readOnly.
 */
public final class PcrMcFile extends PodcastFinder implements Serializable
{
	private static final long serialVersionUID = 1L;
	public PcrMcFile(String query, boolean phoneOnly)
	{
		setQuery(query);
		applyRequestType(ArticleItem.PCRMC);
		this.readOnly = phoneOnly;
	}
}
