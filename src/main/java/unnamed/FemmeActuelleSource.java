/*
 * Runs the parent's no-argument constructor, then passes Newspaper.FEMMEACTUELLE to loadArticle.
 */
package unnamed;

import java.io.Serializable;

public final class FemmeActuelleSource extends PressArticlePage implements Serializable {
	
	private static final long serialVersionUID = 1L;

	public FemmeActuelleSource() {
		loadArticle(Newspaper.FEMMEACTUELLE);
	}
}
