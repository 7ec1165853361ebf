package unnamed;

/**
 * A BSR book page: the page its list gave, from its title; the web version adds the login form that
 * sends the user name, the password and the address of the page's "Télécharger" link to BsrDownload.
 */
public final class BsrDetail extends LoginPage {

	private static final long serialVersionUID = 1L;

	public BsrDetail() {
		item.name = DetailType.BSR_DETAIL.code;
		item.value = DetailType.BSR.description + "\n";
		serviceId = DetailType.BSRDOWNLOAD.code;
		requestConfig.setUrl("%1");
		blockFilter.copyFrom(new HtmlBlockFilter(new String[] { "<h1" }, new String[] { "!<footer" }));
	}

	@Override
	public final String preprocess(String page) {
		String link = LibraryBookList.downloadLink(page, getSourceUrl());
		accountId = link == null ? "" : link;
		return "";
	}

	@Override
	public final boolean isRememberMe() {
		return !new CredentialStore(clientIp).readCredentials("bsr").equals("");
	}
}
