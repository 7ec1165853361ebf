/*
 * Article page bound to Newspaper.LUNION through the parent constructor.
 */
package unnamed;

import java.io.Serializable;

public final class LUnionArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public LUnionArticle() {
		super(Newspaper.LUNION);
	}
}
