package unnamed;

/**
 * A feed entry with its title; highlighted when its address holds one of the request's filter
 * tokens (a video link), which the lists show as an entry to play.
 */
public class ResultItem extends FeedEntry {

	private static final long serialVersionUID = 1L;

	public String title = "";
	public boolean highlighted;

	public String getLabel() {
		return title;
	}
}
