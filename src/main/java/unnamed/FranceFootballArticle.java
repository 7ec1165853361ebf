/*
 * An article page of France Football, set up by passing Newspaper.FRANCEFOOTBALL to
 * PressArticlePage.
 */
package unnamed;

import java.io.Serializable;

public final class FranceFootballArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public FranceFootballArticle() {
		super(Newspaper.FRANCEFOOTBALL);
	}
}
