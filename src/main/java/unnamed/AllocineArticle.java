/*
 * Press article page for the Newspaper.ALLOCINE source; everything else is inherited from
 * PressArticlePage.
 */
package unnamed;

import java.io.Serializable;

public final class AllocineArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public AllocineArticle() {
		super(Newspaper.ALLOCINE);
	}
}
