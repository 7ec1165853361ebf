/*
 * Binds PressArticlePage to the REUTERS newspaper entry, and adds nothing else.
 */
package unnamed;

import java.io.Serializable;

public final class ReutersArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public ReutersArticle() {
		super(Newspaper.REUTERS);
	}
}
