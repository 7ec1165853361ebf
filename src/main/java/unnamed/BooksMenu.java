package unnamed;

public final class BooksMenu extends MobileMenu implements Authenticable {

	private static final long serialVersionUID = 1L;

	/**
	 * Lists the catalog entries tagged "ouvrage" (the libraries, their combined search, the book
	 * reviews).
	 */
	public BooksMenu() {
		super(CommerceSite.OUVRAGES.code, CommerceSite.OUVRAGES.title, "ouvrage", CommerceSite.OUVRAGES.title);
	}
}
