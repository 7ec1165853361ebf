/*
 * Article page bound to Newspaper.LESOIR through the parent constructor.
 */
package unnamed;

import java.io.Serializable;

public final class LSoirArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public LSoirArticle() {
		super(Newspaper.LESOIR);
	}
}
