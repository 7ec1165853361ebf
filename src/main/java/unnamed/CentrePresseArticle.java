/*
 * Shows one Centre Presse article; PressArticlePage does everything from Newspaper.CENTREPRESSE.
 */
package unnamed;

import java.io.Serializable;

public final class CentrePresseArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public CentrePresseArticle() {
		super(Newspaper.CENTREPRESSE);
	}
}
