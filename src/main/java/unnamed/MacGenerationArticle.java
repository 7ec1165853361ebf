/*
 * Article page for the Newspaper.MACGENERATION source; PressArticlePage does everything else.
 */
package unnamed;

import java.io.Serializable;

public final class MacGenerationArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public MacGenerationArticle() {
		super(Newspaper.MACGENERATION);
	}
}
