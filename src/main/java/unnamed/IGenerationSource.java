/*
 * Runs the parent's no-argument constructor, then passes Newspaper.IGENERATION to loadArticle.
 */
package unnamed;

import java.io.Serializable;

public final class IGenerationSource extends PressArticlePage implements Serializable {
	
	private static final long serialVersionUID = 1L;

	public IGenerationSource() {
		loadArticle(Newspaper.IGENERATION);
	}
}
