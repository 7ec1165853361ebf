/*
 * Runs the parent's no-argument constructor, then passes Newspaper.COURRIERPICARD to loadArticle.
 */
package unnamed;

import java.io.Serializable;

public final class CourrierPicardSource extends PressArticlePage implements Serializable {
	
	private static final long serialVersionUID = 1L;

	public CourrierPicardSource() {
		loadArticle(Newspaper.COURRIERPICARD);
	}
}
