package unnamed;

import java.io.Serializable;

/**
 * Page d'article de Ouest-France.
 */
public final class OuestFranceDetailFeed extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Every article page setting comes from the OUESTFRANCE entry of Newspaper.
	 */
	public OuestFranceDetailFeed() {
		loadArticle(Newspaper.OUESTFRANCE);
	}

}
