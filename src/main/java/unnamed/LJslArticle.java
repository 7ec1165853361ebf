/*
 * Article page bound to Newspaper.LEJSL through the parent constructor.
 */
package unnamed;

import java.io.Serializable;

public final class LJslArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public LJslArticle() {
		super(Newspaper.LEJSL);
	}
}
