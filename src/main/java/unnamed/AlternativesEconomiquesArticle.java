/*
 * Press article page for the Newspaper.ALTERNATIVESECONOMIQUE source; everything else is inherited
 * from PressArticlePage.
 */
package unnamed;

import java.io.Serializable;

public final class AlternativesEconomiquesArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public AlternativesEconomiquesArticle() {
		super(Newspaper.ALTERNATIVESECONOMIQUE);
	}
}
