/*
 * Article page bound to Newspaper.LEMONDE through the parent constructor.
 */
package unnamed;

import java.io.Serializable;

public final class LMondeArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public LMondeArticle() {
		super(Newspaper.LEMONDE);
	}
}
