/*
 * Article page for the Newspaper.LIRE source; PressArticlePage does everything else.
 */
package unnamed;

import java.io.Serializable;

public final class LireArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public LireArticle() {
		super(Newspaper.LIRE);
	}
}
