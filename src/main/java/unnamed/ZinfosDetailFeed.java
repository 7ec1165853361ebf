/*
 * Single Zinfos article page whose configuration is loaded from the ZINFOS newspaper entry.
 */
package unnamed;

import java.io.Serializable;

/**
 * Article unique de Zinfos.
 */
public final class ZinfosDetailFeed extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public ZinfosDetailFeed() {
		loadArticle(Newspaper.ZINFOS);
	}

}
