package unnamed;

public final class ServiceMenu extends MobileMenu implements Authenticable {

	private static final long serialVersionUID = 1L;

	/**
	 * Lists items tagged "service"; getContent comes from MobileMenu.
	 */
	public ServiceMenu() {
		super(CommerceSite.SERVICE.code, CommerceSite.SERVICE.title, "service",
				CommerceSite.SERVICE.title);
	}
}
