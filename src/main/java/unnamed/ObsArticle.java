/*
 * A PressArticlePage built for the LOBS entry of Newspaper, nothing more.
 */
package unnamed;

import java.io.Serializable;

public final class ObsArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public ObsArticle() {
		super(Newspaper.LOBS);
	}
}
