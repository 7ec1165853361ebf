/*
 * A serializable press article page bound to Newspaper.CHALLANGES, adding nothing else.
 */
package unnamed;

import java.io.Serializable;

public final class ChallengesArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public ChallengesArticle() {
		super(Newspaper.CHALLANGES);
	}
}
