/*
 * Runs the parent's no-argument constructor, then passes Newspaper.LAMARNE to loadArticle.
 */
package unnamed;

import java.io.Serializable;

public final class LaMarneSource extends PressArticlePage implements Serializable {
	
	private static final long serialVersionUID = 1L;

	public LaMarneSource() {
		loadArticle(Newspaper.LAMARNE);
	}
}
