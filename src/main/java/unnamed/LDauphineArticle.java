/*
 * Article page bound to Newspaper.LEDAUPHINE through the parent constructor.
 */
package unnamed;

import java.io.Serializable;

public final class LDauphineArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public LDauphineArticle() {
		super(Newspaper.LEDAUPHINE);
	}
}
