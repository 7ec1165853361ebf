/*
 * A MobileMenu that takes its code and titles from CommerceSite.TRANSPORT and is marked
 * Authenticable; it defines no behaviour of its own.
 */
package unnamed;

public final class TransportMenu extends MobileMenu implements Authenticable {

	private static final long serialVersionUID = 1L;

	/**
	 * Lists the catalog entries tagged "transport".
	 */
	public TransportMenu() {
		super(CommerceSite.TRANSPORT.code, CommerceSite.TRANSPORT.title, "transport",
				CommerceSite.TRANSPORT.title);
	}
}
