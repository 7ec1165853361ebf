/*
 * Binds PressArticlePage to the REPUBLIQUECENTRE newspaper entry, and adds nothing of its own.
 */
package unnamed;

import java.io.Serializable;

public final class RepubliqueCentreArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public RepubliqueCentreArticle() {
		super(Newspaper.REPUBLIQUECENTRE);
	}
}
