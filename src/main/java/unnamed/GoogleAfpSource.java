/*
 * Runs the parent's no-argument constructor, then passes Newspaper.GOOGLEAFP to loadArticle.
 */
package unnamed;

import java.io.Serializable;

public final class GoogleAfpSource extends PressArticlePage implements Serializable {
	
	private static final long serialVersionUID = 1L;

	public GoogleAfpSource() {
		loadArticle(Newspaper.GOOGLEAFP);
	}
}
