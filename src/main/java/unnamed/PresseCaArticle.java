/*
 * Article page for Newspaper.PRESSECA, set up through PressArticlePage.loadArticle.
 */
package unnamed;

import java.io.Serializable;

public final class PresseCaArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public PresseCaArticle() {
		super(Newspaper.PRESSECA);
	}
}
