package unnamed;

/**
 * A page of the user's account at a library site. The user name and password come with the request
 * (login); once the site has been asked, a page that did not log in answers the login error message.
 */
public class LibraryAccountPage extends TextPage {

	private static final long serialVersionUID = 1L;

	private boolean loginSent = false;

	public LibraryAccountPage() {
	}

	public LibraryAccountPage(String code, String title, String url) {
		super(code, title);
		requestConfig.setUrl(url);
	}

	/** A login form can be offered: the mobile view has one. */
	public boolean hasAccount() {
		return isMobileMode();
	}

	@Override
	public void download() {
		loginSent = true;
		super.download();
	}

	@Override
	public String convertText(String text) {
		String c = super.convertText(text);
		return loginSent && !isLoggedIn() ? "<p>" + getLoginErrorMessage() + "</p>" : c;
	}

	protected String getLoginErrorMessage() {
		return getConnectMessage();
	}

	protected String getConnectMessage() {
		return getMessage("msg.connect.0");
	}

	/** The account page fetched after the login form was posted. */
	@Override
	public String getFileNamePattern() {
		return getAccountUrl();
	}

	public String getAccountUrl() {
		return super.getFileNamePattern();
	}
}
