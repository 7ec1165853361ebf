package unnamed;

/**
 * The download of an Eole book: the argument is the book's address. The web version shows the login
 * form that sends the user name, the password and that address to EoleDownloader; the others ask for
 * them. Nothing is fetched.
 */
public class EoleDownloadPage extends LoginPage {

	private static final long serialVersionUID = 1L;

	public EoleDownloadPage() {
		this(DetailType.EOLEDOWNLOAD);
	}

	protected EoleDownloadPage(DetailType page) {
		item.name = page.code;
		item.value = page.description + "\n";
		serviceId = DetailType.IEOLEDOWNLOAD.code;
	}

	@Override
	public final void applyParameters(String[] args) {
		accountId = args.length > 0 ? args[0] : "";
		super.applyParameters(args);
	}

	@Override
	public final void loadXml() {
		logRequest();
		output = NO_XML;
	}

	@Override
	public final String searchList(String input) {
		return isHtmlMode() ? "" : stripTags(getMessage("msg.connect.1"));
	}

	@Override
	public final boolean isRememberMe() {
		return !new CredentialStore(clientIp).readCredentials("eole").equals("");
	}
}
