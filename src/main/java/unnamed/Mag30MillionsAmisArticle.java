/*
 * Article page for the Newspaper.MAG30MILLIONSAMIS source; PressArticlePage does everything else.
 */
package unnamed;

import java.io.Serializable;

public final class Mag30MillionsAmisArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public Mag30MillionsAmisArticle() {
		super(Newspaper.MAG30MILLIONSAMIS);
	}
}
