package unnamed;

import java.io.Serializable;

public final class PcrSrFile extends PodcastFinder implements Serializable {
	private static final long serialVersionUID = 1L;

	public PcrSrFile(String url) {
		setQuery(url);
		applyRequestType(ArticleItem.PCRSR);
	}
}
