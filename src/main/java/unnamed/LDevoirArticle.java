/*
 * Article page bound to Newspaper.LEDEVOIR through the parent constructor.
 */
package unnamed;

import java.io.Serializable;

public final class LDevoirArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public LDevoirArticle() {
		super(Newspaper.LEDEVOIR);
	}
}
