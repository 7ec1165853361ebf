/*
 * Press article page for the Newspaper.AVANTAGES source; everything else is inherited from
 * PressArticlePage.
 */
package unnamed;

import java.io.Serializable;

public final class AvantagesArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public AvantagesArticle() {
		super(Newspaper.AVANTAGES);
	}
}
