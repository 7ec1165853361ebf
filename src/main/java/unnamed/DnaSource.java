/*
 * Runs the parent's no-argument constructor, then passes Newspaper.DNA to loadArticle.
 */
package unnamed;

import java.io.Serializable;

public final class DnaSource extends PressArticlePage implements Serializable {
	
	private static final long serialVersionUID = 1L;

	public DnaSource() {
		loadArticle(Newspaper.DNA);
	}
}
