/*
 * Press article page for the Newspaper.BIBA source; everything else is inherited from
 * PressArticlePage.
 */
package unnamed;

import java.io.Serializable;

public final class BibaArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public BibaArticle() {
		super(Newspaper.BIBA);
	}
}
