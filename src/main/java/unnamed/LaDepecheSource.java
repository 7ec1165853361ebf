/*
 * Runs the parent's no-argument constructor, then passes Newspaper.LADEPECHE to loadArticle.
 */
package unnamed;

import java.io.Serializable;

public final class LaDepecheSource extends PressArticlePage implements Serializable {
	
	private static final long serialVersionUID = 1L;

	public LaDepecheSource() {
		loadArticle(Newspaper.LADEPECHE);
	}
}
