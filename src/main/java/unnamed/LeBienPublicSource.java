/*
 * Runs the parent's no-argument constructor, then passes Newspaper.LEBIENPUBLIC to loadArticle.
 */
package unnamed;

import java.io.Serializable;

public final class LeBienPublicSource extends PressArticlePage implements Serializable {
	
	private static final long serialVersionUID = 1L;

	public LeBienPublicSource() {
		loadArticle(Newspaper.LEBIENPUBLIC);
	}
}
