package unnamed;

public final class PublicServicesMenu extends MobileMenu implements Authenticable {

	private static final long serialVersionUID = 1L;

	public PublicServicesMenu() {
		super(CommerceSite.SERVICESPUBLICS.code, CommerceSite.SERVICESPUBLICS.title, "servicepublic",
				CommerceSite.SERVICESPUBLICS.title);
	}

	/**
	 * Lists items tagged "servicepublic" until a code is chosen, then that code's sources.
	 */
	@Override
	public final String getContent() {
		return (isUnfiltered()? buildCategories() : buildSources());
	}
}
