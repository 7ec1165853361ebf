/*
 * Binds PressArticlePage to the REPUBLIQUEPYRENEES newspaper entry, and adds nothing of its own.
 */
package unnamed;

import java.io.Serializable;

public final class RepubliquePyreneesArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public RepubliquePyreneesArticle() {
		super(Newspaper.REPUBLIQUEPYRENEES);
	}
}
