package unnamed;

import java.io.Serializable;

/**
 * Plays or downloads one episode of the PCRTL list, whose code names it.
 */
public final class HexKeyC extends PodcastRestService implements Serializable {
	private static final long serialVersionUID = 1L;

	public HexKeyC() {
		item.name = ArticleItem.PCRTL.code;
	}
}
