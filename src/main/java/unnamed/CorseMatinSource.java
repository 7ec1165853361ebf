/*
 * Runs the parent's no-argument constructor, then passes Newspaper.CORSEMATIN to loadArticle.
 */
package unnamed;

import java.io.Serializable;

public final class CorseMatinSource extends PressArticlePage implements Serializable {
	
	private static final long serialVersionUID = 1L;

	public CorseMatinSource() {
		loadArticle(Newspaper.CORSEMATIN);
	}
}
