/*
 * Article page bound to Newspaper.LEPROGRES through the parent constructor.
 */
package unnamed;

import java.io.Serializable;

public final class LeProgresArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public LeProgresArticle() {
		super(Newspaper.LEPROGRES);
	}
}
