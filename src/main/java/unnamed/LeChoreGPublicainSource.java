package unnamed;

import java.io.Serializable;

/**
 * Article page configured with the LECHOREPUBLICAIN entry through loadArticle.
 */
public final class LeChoreGPublicainSource extends PressArticlePage implements Serializable {
	
	private static final long serialVersionUID = 1L;

	public LeChoreGPublicainSource() {
		loadArticle(Newspaper.LECHOREPUBLICAIN);
	}
}
