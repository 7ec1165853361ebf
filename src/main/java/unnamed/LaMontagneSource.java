/*
 * Runs the parent's no-argument constructor, then passes Newspaper.LAMONTAGNE to loadArticle.
 */
package unnamed;

import java.io.Serializable;

public final class LaMontagneSource extends PressArticlePage implements Serializable {
	
	private static final long serialVersionUID = 1L;

	public LaMontagneSource() {
		loadArticle(Newspaper.LAMONTAGNE);
	}
}
