/*
 * Article page for the Newspaper.LMI source; PressArticlePage does everything else.
 */
package unnamed;

import java.io.Serializable;

public final class LmiArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public LmiArticle() {
		super(Newspaper.LMI);
	}
}
