/*
 * Article page bound to Newspaper.LEPARISIEN through the parent constructor.
 */
package unnamed;

import java.io.Serializable;

public final class LParisienArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public LParisienArticle() {
		super(Newspaper.LEPARISIEN);
	}
}
