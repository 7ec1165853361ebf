/*
 * Runs the parent's no-argument constructor, then passes Newspaper.AGENCESCIENCEPRESSE to
 * loadArticle.
 */
package unnamed;

import java.io.Serializable;

public final class AgenceSciencePresseSource extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public AgenceSciencePresseSource() {
		loadArticle(Newspaper.AGENCESCIENCEPRESSE);
	}
}
