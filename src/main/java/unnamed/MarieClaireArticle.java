/*
 * Article page for the Newspaper.MARIECLAIRE source; PressArticlePage does everything else.
 */
package unnamed;

import java.io.Serializable;

public final class MarieClaireArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public MarieClaireArticle() {
		super(Newspaper.MARIECLAIRE);
	}
}
