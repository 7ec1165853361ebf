/*
 * Article page bound to Newspaper.LEMONDEDIPLOMATIQUE through the parent constructor.
 */
package unnamed;

import java.io.Serializable;

public final class LMondeDiplomatiqueArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public LMondeDiplomatiqueArticle() {
		super(Newspaper.LEMONDEDIPLOMATIQUE);
	}
}
