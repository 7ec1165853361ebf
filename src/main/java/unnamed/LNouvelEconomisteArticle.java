/*
 * Article page bound to Newspaper.LENOUVELECONOMISTE through the parent constructor.
 */
package unnamed;

import java.io.Serializable;

public final class LNouvelEconomisteArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public LNouvelEconomisteArticle() {
		super(Newspaper.LENOUVELECONOMISTE);
	}
}
