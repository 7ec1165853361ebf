/*
 * A DetailAction under PAR118712_DETAIL's code, titled with PAR118712's title.
 */
package unnamed;

public final class Par118712DetailPage extends DetailAction {
	private static final long serialVersionUID = 1L;
	public Par118712DetailPage() {
		super(FeedLabel.PAR118712_DETAIL.code, FeedLabel.PAR118712.title);
	}
}
