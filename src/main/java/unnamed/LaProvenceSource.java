/*
 * Runs the parent's no-argument constructor, then passes Newspaper.LAPROVENCE to loadArticle.
 */
package unnamed;

import java.io.Serializable;

public final class LaProvenceSource extends PressArticlePage implements Serializable {
	
	private static final long serialVersionUID = 1L;

	public LaProvenceSource() {
		loadArticle(Newspaper.LAPROVENCE);
	}
}
