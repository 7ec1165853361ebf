/*
 * Sets up the directory search with the FeedLabel.PRO118712 code and title and the detail code,
 * and fixes its last argument to "business".
 */
package unnamed;

public final class Pro118712BusinessFeed extends DirectorySearch {
	
	private static final long serialVersionUID = 1L;

	public Pro118712BusinessFeed() {
		super(FeedLabel.PRO118712.code, FeedLabel.PRO118712_DETAIL.code, FeedLabel.PRO118712.title, "business");
	}
}
