/*
 * A PressArticlePage built for the NICEMATIN entry of Newspaper, nothing more.
 */
package unnamed;

import java.io.Serializable;

public final class NiceMatinArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public NiceMatinArticle() {
		super(Newspaper.NICEMATIN);
	}
}
