/*
 * Logs in and fetches the account page with ISO-8859-1 encoding by passing the URL, the message
 * pattern, the parameter names and the arguments to an AccountLoader, then keeps whatever the
 * loader produced as the response text. The class is not searchable.
 */
package unnamed;

public final class BnfaDownload extends ConnexionSearch {
	private static final long serialVersionUID = 1L;
	private String[] loginParams = new String[]{"koha_login_context=opac","userid","password"};
	private String accountUrl = "https://www.bnfa.fr/mon-compte";
	private String messagePattern = "%n";
	public BnfaDownload() {
		queryParams.setUrl(accountUrl);
		queryParams.setParams(loginParams);
		// minCount is 0 here, while the account page sets it to 2.
		this.queryParams.minCount = 0;
		this.queryParams.encoding = "iso-8859-1";
		spec.list = DetailType.BNFADOWNLOAD.code;
		spec.file = DetailType.BNFADOWNLOAD.description+"\n";
	}
	@Override
	public final String getMessagePattern() {
		return this.messagePattern;
	}
	@Override
	public final void load() {
		logRequest();
		AccountLoader loader = new AccountLoader();
		loader.config = config;
		loader.load(queryParams.getUrl(),messagePattern,queryParams.params,arguments,queryParams.encoding,false);
		this.responseText = loader.result;
	}
	@Override
	public final boolean isSearchable() {
		return false;
	}
}
