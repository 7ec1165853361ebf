/*
 * Runs the parent's no-argument constructor, then passes Newspaper.HUMANITE to loadArticle.
 */
package unnamed;

import java.io.Serializable;

public final class HumaniteSource extends PressArticlePage implements Serializable {
	
	private static final long serialVersionUID = 1L;

	public HumaniteSource() {
		loadArticle(Newspaper.HUMANITE);
	}
}
