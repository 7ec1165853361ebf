/*
 * Article page bound to Newspaper.LEFIGARO through the parent constructor.
 */
package unnamed;

import java.io.Serializable;

public final class LFigaroArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public LFigaroArticle() {
		super(Newspaper.LEFIGARO);
	}
}
