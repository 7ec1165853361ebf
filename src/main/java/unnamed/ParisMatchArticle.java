/*
 * Article page whose whole configuration is loaded from the PARISMATCH newspaper entry when it is
 * built.
 */
package unnamed;

import java.io.Serializable;

/**
 * Page d'article de Paris Match.
 */
public final class ParisMatchArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public ParisMatchArticle() {
		loadArticle(Newspaper.PARISMATCH);
	}

}
