/*
 * Runs the parent's no-argument constructor, then passes Newspaper.COURRIEROUEST to loadArticle.
 */
package unnamed;

import java.io.Serializable;

public final class CourrierOuestSource extends PressArticlePage implements Serializable {
	
	private static final long serialVersionUID = 1L;

	public CourrierOuestSource() {
		loadArticle(Newspaper.COURRIEROUEST);
	}
}
