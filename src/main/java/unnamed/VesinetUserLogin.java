/*
 * Configures a filtered login search with two placeholders, both required since minCount equals
 * their count, Latin-1 encoding, and a record labelled with the user code.
 */
package unnamed;

public final class VesinetUserLogin extends ConnexionSearch{

	private static final long serialVersionUID = 1L;

	private String loginUrl = "0x69D1EB1E3344748CA3CCFDC92351208FA4CAEA0726526297AADCFBCA3252669563D7E11BFC543E48768DF9D8E211278972CF";
	private String[] urlParams = {"%1", "%2"};
 
	public VesinetUserLogin() {
		super();
		this.queryParams.setUrl(loginUrl);
		this.queryParams.setParams(urlParams);
		this.queryParams.minCount = urlParams.length;
		this.queryParams.encoding = "iso_8859_1"; // ISO 8859-1 (Latin-1)
		record.label = DetailType.VESINETUSER.code;
		// The value gets a trailing newline, as in VesinetUserAuth.
		record.value = DetailType.VESINETUSER.label + "\n";
	}

	@Override
	public final boolean isFiltered() {
		return true;
	}
}
