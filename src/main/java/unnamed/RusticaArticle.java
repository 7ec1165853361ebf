/*
 * Binds PressArticlePage to the RUSTICA newspaper entry, and adds nothing else.
 */
package unnamed;

import java.io.Serializable;

public final class RusticaArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public RusticaArticle() {
		super(Newspaper.RUSTICA);
	}
}
