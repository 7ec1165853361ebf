/*
 * Article page bound to Newspaper.LEJDD through the parent constructor.
 */
package unnamed;

import java.io.Serializable;

public final class LJddArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public LJddArticle() {
		super(Newspaper.LEJDD);
	}
}
