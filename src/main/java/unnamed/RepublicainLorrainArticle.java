/*
 * Binds PressArticlePage to the REPUBLICAINLORRAIN newspaper entry, and adds nothing of its own.
 */
package unnamed;

import java.io.Serializable;

public final class RepublicainLorrainArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public RepublicainLorrainArticle() {
		super(Newspaper.REPUBLICAINLORRAIN);
	}
}
