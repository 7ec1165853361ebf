/*
 * Article page bound to Newspaper.LIBERATION through the parent constructor.
 */
package unnamed;

import java.io.Serializable;

public final class LiberationArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public LiberationArticle() {
		super(Newspaper.LIBERATION);
	}
}
