/*
 * Article page bound to Newspaper.LAGAZETTEDEMONTPELLIER through the parent constructor.
 */
package unnamed;

import java.io.Serializable;

public final class LaGazetteDeMontpellierArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public LaGazetteDeMontpellierArticle() {
		super(Newspaper.LAGAZETTEDEMONTPELLIER);
	}
}
