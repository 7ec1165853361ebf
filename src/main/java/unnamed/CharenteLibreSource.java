/*
 * Runs the parent's no-argument constructor, then passes Newspaper.CHARENTELIBRE to loadArticle.
 */
package unnamed;

import java.io.Serializable;

public final class CharenteLibreSource extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public CharenteLibreSource() {
		loadArticle(Newspaper.CHARENTELIBRE);
	}
}
