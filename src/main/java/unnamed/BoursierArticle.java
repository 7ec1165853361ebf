/*
 * Shows one Boursier article; PressArticlePage does everything from Newspaper.BOURSIER.
 */
package unnamed;

import java.io.Serializable;

public final class BoursierArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public BoursierArticle() {
		super(Newspaper.BOURSIER);
	}
}
