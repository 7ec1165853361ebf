/*
 * A PressArticlePage built for the NOUVELLEREPUBLIQUE entry of Newspaper, with nothing added.
 */
package unnamed;

import java.io.Serializable;

public final class NouvelleRepubliqueArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public NouvelleRepubliqueArticle() {
		super(Newspaper.NOUVELLEREPUBLIQUE);
	}
}
