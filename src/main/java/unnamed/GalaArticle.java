/*
 * An article page of Gala, set up by passing Newspaper.GALA to PressArticlePage.
 */
package unnamed;

import java.io.Serializable;

public final class GalaArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public GalaArticle() {
		super(Newspaper.GALA);
	}
}
