package unnamed;

import java.io.Serializable;

/**
 * Plays or downloads one episode of the PCRN list, whose code names it.
 */
public final class PcrndKey extends PodcastRestService implements Serializable {
	private static final long serialVersionUID = 1L;

	public PcrndKey() {
		item.name = ArticleItem.PCRN.code;
	}
}
