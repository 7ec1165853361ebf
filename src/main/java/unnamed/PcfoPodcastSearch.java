package unnamed;

import java.io.Serializable;

public final class PcfoPodcastSearch extends ReplayParser implements Serializable
{
	private static final long serialVersionUID = 1L;
	public PcfoPodcastSearch()
	{
		// The detail code is the PCFO feed page (its companion).
		super(ArticleItem.PCFO_REPLAY.code, ArticleItem.PCFO.companion, ArticleItem.PCFO.title);
	}
}
