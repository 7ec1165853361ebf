/*
 * Article page bound to Newspaper.LESECHOS through the parent constructor.
 */
package unnamed;

import java.io.Serializable;

public final class LEchosArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public LEchosArticle() {
		super(Newspaper.LESECHOS);
	}
}
