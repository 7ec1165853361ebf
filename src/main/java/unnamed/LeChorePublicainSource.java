/*
 * Runs the parent's no-argument constructor, then passes Newspaper.LECHOREPUBLICAIN to
 * loadArticle.
 */
package unnamed;

import java.io.Serializable;

public final class LeChorePublicainSource extends PressArticlePage implements Serializable {
	
	private static final long serialVersionUID = 1L;

	public LeChorePublicainSource() {
		loadArticle(Newspaper.LECHOREPUBLICAIN);
	}
}
