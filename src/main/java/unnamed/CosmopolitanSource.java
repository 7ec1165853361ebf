/*
 * Runs the parent's no-argument constructor, then passes Newspaper.COSMOPOLITAN to loadArticle.
 */
package unnamed;

import java.io.Serializable;

public final class CosmopolitanSource extends PressArticlePage implements Serializable {
	
	private static final long serialVersionUID = 1L;

	public CosmopolitanSource() {
		loadArticle(Newspaper.COSMOPOLITAN);
	}
}
