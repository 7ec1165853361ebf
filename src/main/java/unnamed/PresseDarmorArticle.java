/*
 * Article page for Newspaper.PRESSEDARMOR, set up through PressArticlePage.loadArticle.
 */
package unnamed;

import java.io.Serializable;

public final class PresseDarmorArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public PresseDarmorArticle() {
		super(Newspaper.PRESSEDARMOR);
	}
}
