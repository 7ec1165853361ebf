/*
 * Article page for Newspaper.PLEINEVIE, set up through PressArticlePage.loadArticle.
 */
package unnamed;

import java.io.Serializable;

public final class PleineVieArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public PleineVieArticle() {
		super(Newspaper.PLEINEVIE);
	}
}
