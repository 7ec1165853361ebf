/*
 * Binds PressArticlePage to the RSS01NET newspaper entry, and adds nothing else.
 */
package unnamed;

import java.io.Serializable;

public final class Rss01NetArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public Rss01NetArticle() {
		super(Newspaper.RSS01NET);
	}
}
