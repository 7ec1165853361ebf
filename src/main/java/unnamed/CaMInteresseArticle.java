/*
 * Shows one Ça m'intéresse article; PressArticlePage does everything from Newspaper.CAMINTERESSE.
 */
package unnamed;

import java.io.Serializable;

public final class CaMInteresseArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public CaMInteresseArticle() {
		super(Newspaper.CAMINTERESSE);
	}
}
