/*
 * Runs the parent's no-argument constructor, then passes Newspaper.COURRIERINTERNATIONAL to
 * loadArticle.
 */
package unnamed;

import java.io.Serializable;

public final class CourrierInternationalSource extends PressArticlePage implements Serializable {
	
	private static final long serialVersionUID = 1L;

	public CourrierInternationalSource() {
		loadArticle(Newspaper.COURRIERINTERNATIONAL);
	}
}
