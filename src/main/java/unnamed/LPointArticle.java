/*
 * Article page bound to Newspaper.LEPOINT through the parent constructor.
 */
package unnamed;

import java.io.Serializable;

public final class LPointArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public LPointArticle() {
		super(Newspaper.LEPOINT);
	}
}
