/*
 * Article page bound to Newspaper.LESTREPUBLICAIN through the parent constructor.
 */
package unnamed;

import java.io.Serializable;

public final class LRepublicainArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public LRepublicainArticle() {
		super(Newspaper.LESTREPUBLICAIN);
	}
}
