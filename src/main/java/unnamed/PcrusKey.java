package unnamed;

import java.io.Serializable;

/**
 * Plays or downloads one episode of the PCRUS list, whose code names it.
 */
public final class PcrusKey extends PodcastRestService implements Serializable {
	private static final long serialVersionUID = 1L;

	public PcrusKey() {
		item.name = ArticleItem.PCRUS.code;
	}
}
