/*
 * Configures MobileMenu for the FLUX page with the tag "rf". It shows categories until a code is
 * chosen, then that code's sources.
 */
package unnamed;

public final class FluxMenu extends MobileMenu implements Authenticable {

	private static final long serialVersionUID = 1L;

	public FluxMenu() {
		super(CommerceSite.FLUX.code, CommerceSite.FLUX.title, "rf", CommerceSite.FLUX.title);
	}

	@Override
	public final String getContent() {
		return (isUnfiltered()? buildCategories() : buildSources());
	}
}
