/*
 * An article page whose only setup is the inherited loadArticle, called with Newspaper.OUESTFRANCE
 * when constructed.
 */
package unnamed;

import java.io.Serializable;

/**
 * Page d'article de Ouest-France.
 */
public final class OuestFranceArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public OuestFranceArticle() {
		loadArticle(Newspaper.OUESTFRANCE);
	}

}
