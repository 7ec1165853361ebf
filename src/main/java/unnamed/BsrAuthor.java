package unnamed;

/** The books of a BSR author: the author's page the argument carries. */
public final class BsrAuthor extends BsrSearch {

	private static final long serialVersionUID = 1L;

	public BsrAuthor() {
		super(DetailType.BSRAUTHOR, "%1");
	}
}
