package unnamed;

public final class PracticalLifeMenu extends MobileMenu implements Authenticable {

	private static final long serialVersionUID = 1L;

	public PracticalLifeMenu() {
		super(CommerceSite.VIEPRATIQUE.code, CommerceSite.VIEPRATIQUE.title, "Quotidien",
				CommerceSite.VIEPRATIQUE.title);
	}

	/**
	 * Lists items tagged "Quotidien" until a code is chosen, then that code's sources.
	 */
	@Override
	public final String getContent() {
		return (isUnfiltered()? buildCategories() : buildSources());
	}
}
