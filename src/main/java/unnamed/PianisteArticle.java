/*
 * Article page for Newspaper.PIANISTE, set up through PressArticlePage.loadArticle.
 */
package unnamed;

import java.io.Serializable;

public final class PianisteArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public PianisteArticle() {
		super(Newspaper.PIANISTE);
	}
}
