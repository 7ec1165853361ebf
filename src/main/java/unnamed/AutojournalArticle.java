/*
 * Press article page for the Newspaper.AUTOJOURNAL source; everything else is inherited from
 * PressArticlePage unchanged.
 */
package unnamed;

import java.io.Serializable;

public final class AutojournalArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public AutojournalArticle() {
		super(Newspaper.AUTOJOURNAL);
	}
}
