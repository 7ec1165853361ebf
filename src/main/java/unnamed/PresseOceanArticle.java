/*
 * Article page for Newspaper.PRESSEOCEAN, set up through PressArticlePage.loadArticle.
 */
package unnamed;

import java.io.Serializable;

public final class PresseOceanArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public PresseOceanArticle() {
		super(Newspaper.PRESSEOCEAN);
	}
}
