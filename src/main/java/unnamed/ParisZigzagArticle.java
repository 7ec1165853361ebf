package unnamed;

import java.io.Serializable;

/**
 * Page d'un article de Paris Zigzag.
 */
public final class ParisZigzagArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Every article page setting comes from the PARISZIGZAG entry of Newspaper.
	 */
	public ParisZigzagArticle() {
		loadArticle(Newspaper.PARISZIGZAG);
	}

}
