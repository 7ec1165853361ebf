/*
 * Press article page for the Newspaper.ATLANTICO source; everything else is inherited from
 * PressArticlePage.
 */
package unnamed;

import java.io.Serializable;

public final class AtlanticoArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public AtlanticoArticle() {
		super(Newspaper.ATLANTICO);
	}
}
