/*
 * An article page of Futura, set up by passing Newspaper.FUTURA to PressArticlePage.
 */
package unnamed;

import java.io.Serializable;

public final class FuturaArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public FuturaArticle() {
		super(Newspaper.FUTURA);
	}
}
