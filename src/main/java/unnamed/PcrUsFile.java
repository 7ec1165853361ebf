package unnamed;

import java.io.Serializable;

public final class PcrUsFile extends PodcastFinder implements Serializable {
	private static final long serialVersionUID = 1L;

	public PcrUsFile(String url) {
		setQuery(url);
		applyRequestType(ArticleItem.PCRUS);
	}
}
