/*
 * Article page for the Newspaper.MAG60MC source; PressArticlePage does everything else.
 */
package unnamed;

import java.io.Serializable;

public final class Mag60McArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public Mag60McArticle() {
		super(Newspaper.MAG60MC);
	}
}
