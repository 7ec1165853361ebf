/*
 * An article page bound to Newspaper.SCIENCEAVENIR; all its behaviour is inherited from
 * PressArticlePage.
 */
package unnamed;

import java.io.Serializable;

public final class ScienceAvenirArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public ScienceAvenirArticle() {
		super(Newspaper.SCIENCEAVENIR);
	}
}
