package unnamed;

import java.io.Serializable;

public final class PcfoPodcastSearch extends ReplayParser implements Serializable
{
	private static final long serialVersionUID = 1L;
	public PcfoPodcastSearch()
	{
		// The detail code is the PCFO code with "d" appended.
		super(ArticleItem.PCFO.code, ArticleItem.PCFO.code + "d", ArticleItem.PCFO.value);
	}
}
