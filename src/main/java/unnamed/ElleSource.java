/*
 * Runs the parent's no-argument constructor, then passes Newspaper.ELLE to loadArticle.
 */
package unnamed;

import java.io.Serializable;

public final class ElleSource extends PressArticlePage implements Serializable {
	
	private static final long serialVersionUID = 1L;

	public ElleSource() {
		loadArticle(Newspaper.ELLE);
	}
}
