/*
 * Runs the parent's no-argument constructor, then passes Newspaper.LEBERRY to loadArticle.
 */
package unnamed;

import java.io.Serializable;

public final class LeBerrySource extends PressArticlePage implements Serializable {
	
	private static final long serialVersionUID = 1L;

	public LeBerrySource() {
		loadArticle(Newspaper.LEBERRY);
	}
}
