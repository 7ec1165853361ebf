/*
 * Detail action with the PRO118712_DETAIL code, titled like the PRO118712 list.
 */
package unnamed;

public final class Pro118712DetailPage extends DetailAction {
	private static final long serialVersionUID = 1L;
	public Pro118712DetailPage() {
		super(FeedLabel.PRO118712_DETAIL.code, FeedLabel.PRO118712.title);
	}
}
