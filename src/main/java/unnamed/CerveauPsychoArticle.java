/*
 * Shows one Cerveau Psycho article; PressArticlePage does everything from Newspaper.CERVEAUPSYCHO.
 */
package unnamed;

import java.io.Serializable;

public final class CerveauPsychoArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public CerveauPsychoArticle() {
		super(Newspaper.CERVEAUPSYCHO);
	}
}
