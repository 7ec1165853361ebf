/*
 * Article page bound to Newspaper.LEMONITEUR through the parent constructor.
 */
package unnamed;

import java.io.Serializable;

public final class LMoniteurArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public LMoniteurArticle() {
		super(Newspaper.LEMONITEUR);
	}
}
