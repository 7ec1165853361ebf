/*
 * Runs the parent's no-argument constructor, then passes Newspaper.LAVOIXDUNORD to loadArticle.
 */
package unnamed;

import java.io.Serializable;

public final class LaVoixDuNordSource extends PressArticlePage implements Serializable {
	
	private static final long serialVersionUID = 1L;

	public LaVoixDuNordSource() {
		loadArticle(Newspaper.LAVOIXDUNORD);
	}
}
