/*
 * Sets up a connection to the account page: the account URL, the login parameters, a block that
 * runs from the greeting to the loans anchor, and the tags that mark the loans list. No request
 * logic is defined here, so the inherited search runs with these settings.
 */
package unnamed;

public final class BnfaAccount extends ConnexionSearch {
	private static final long serialVersionUID = 1L;
	private String accountUrl = "https://www.bnfa.fr/mon-compte";
	/**
	 * The first entry already carries its value, unlike the two entries after it.
	 */
	private String[] loginParams = new String[]{"koha_login_context=opac","userid","password"};
	private FilterPair welcomeTags = new FilterPair(new String[]{"Bonjour"},new String[]{"#chargements"});
	private ConnectionFilter loadingTags = new ConnectionFilter(new String[]{"<dl","chargements</h2>"});
	public BnfaAccount() {
		this.blockFilter.items = welcomeTags.items();
		this.blockFilter.body = welcomeTags.body();
		this.queryParams.setUrl(this.accountUrl);
		queryParams.page = "1";
		this.queryParams.setParams(this.loginParams);
		queryParams.minCount = 2;
		this.tagFilter.tags = this.loadingTags.getTags();
		spec.list = DetailType.BNFAUSER.code;
		spec.file = DetailType.BNFAUSER.description+"\n";
	}
	@Override
	protected final String getConnectMessage() {
		return super.getMessage("msg.connect.0");
	}
	@Override
	public final boolean isSearchable() {
		return true;
	}
}
