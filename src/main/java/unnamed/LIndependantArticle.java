/*
 * Article page bound to Newspaper.LINDEPENDANT through the parent constructor.
 */
package unnamed;

import java.io.Serializable;

public final class LIndependantArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public LIndependantArticle() {
		super(Newspaper.LINDEPENDANT);
	}
}
