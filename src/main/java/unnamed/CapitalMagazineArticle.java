/*
 * Shows one Capital article; PressArticlePage does everything from Newspaper.CAPITAL.
 */
package unnamed;

import java.io.Serializable;

public final class CapitalMagazineArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public CapitalMagazineArticle() {
		super(Newspaper.CAPITAL);
	}
}
