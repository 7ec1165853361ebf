/*
 * Article page for the Newspaper.MARMITONRSS source; PressArticlePage does everything else.
 */
package unnamed;

import java.io.Serializable;

public final class MarmitonRssArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public MarmitonRssArticle() {
		super(Newspaper.MARMITONRSS);
	}
}
