/*
 * Shows one Causeur article; PressArticlePage does everything from Newspaper.CAUSEUR.
 */
package unnamed;

import java.io.Serializable;

public final class CauseurArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public CauseurArticle() {
		super(Newspaper.CAUSEUR);
	}
}
