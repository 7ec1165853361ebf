/*
 * Runs the parent's no-argument constructor, then passes Newspaper.LACROIX to loadArticle.
 */
package unnamed;

import java.io.Serializable;

public final class LaCroixSource extends PressArticlePage implements Serializable {
	
	private static final long serialVersionUID = 1L;

	public LaCroixSource() {
		loadArticle(Newspaper.LACROIX);
	}
}
