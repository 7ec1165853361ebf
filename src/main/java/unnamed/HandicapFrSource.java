/*
 * Runs the parent's no-argument constructor, then passes Newspaper.HANDICAPFR to loadArticle.
 */
package unnamed;

import java.io.Serializable;

public final class HandicapFrSource extends PressArticlePage implements Serializable {
	
	private static final long serialVersionUID = 1L;

	public HandicapFrSource() {
		loadArticle(Newspaper.HANDICAPFR);
	}
}
