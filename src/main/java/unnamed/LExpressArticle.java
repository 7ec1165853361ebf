/*
 * Article page bound to Newspaper.LEXPRESS through the parent constructor.
 */
package unnamed;

import java.io.Serializable;

public final class LExpressArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public LExpressArticle() {
		super(Newspaper.LEXPRESS);
	}
}
