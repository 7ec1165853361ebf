/*
 * Article page bound to Newspaper.LEPERCHE through the parent constructor.
 */
package unnamed;

import java.io.Serializable;

public final class LPercheArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public LPercheArticle() {
		super(Newspaper.LEPERCHE);
	}
}
