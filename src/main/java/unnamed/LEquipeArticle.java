/*
 * Article page bound to Newspaper.LEQUIPE through the parent constructor.
 */
package unnamed;

import java.io.Serializable;

public final class LEquipeArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public LEquipeArticle() {
		super(Newspaper.LEQUIPE);
	}
}
