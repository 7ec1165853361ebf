package unnamed;

/**
 * Search of the professionals on 118218.fr: the same search and answer as PhoneDirectorySearch.
 */
public final class Pro118218Page extends PhoneDirectorySearch {

	private static final long serialVersionUID = 1L;

	public Pro118218Page() {
		super(FeedLabel.PRO118218);
	}
}
