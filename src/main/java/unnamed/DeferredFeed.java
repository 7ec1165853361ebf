package unnamed;

/** The books of an Eole author: the author's page the argument carries (EoleNewsCatalog's author entries). */
public final class DeferredFeed extends EoleSearch {

	private static final long serialVersionUID = 1L;

	public DeferredFeed() {
		super(DetailType.EOLEAUTHOR, DetailType.EOLE_DETAIL, "%1");
	}
}
