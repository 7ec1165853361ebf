/*
 * Article page bound to Newspaper.LETELEGRAMME through the parent constructor.
 */
package unnamed;

import java.io.Serializable;

public final class LTelegrammeArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public LTelegrammeArticle() {
		super(Newspaper.LETELEGRAMME);
	}
}
