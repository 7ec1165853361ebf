/*
 * A PressArticlePage built for the NOTRETEMPS entry of Newspaper, nothing more.
 */
package unnamed;

import java.io.Serializable;

public final class NotreTempsArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public NotreTempsArticle() {
		super(Newspaper.NOTRETEMPS);
	}
}
