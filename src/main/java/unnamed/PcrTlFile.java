package unnamed;

import java.io.Serializable;

/**
 * Podcast finder preset to the PCRTL request type; phoneOnly sets readOnly.
 */
public final class PcrTlFile extends PodcastFinder implements Serializable
{
	private static final long serialVersionUID = 1L;
	public PcrTlFile(String query, boolean phoneOnly)
	{
		setQuery(query);
		applyRequestType(ArticleItem.PCRTL);
		this.readOnly = phoneOnly;
	}
}
