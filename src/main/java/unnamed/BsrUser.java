package unnamed;

/**
 * The BSR account page: the login of the Eole account page (EoleUser) posted to the BSR site, then
 * the listener's page.
 */
public final class BsrUser extends EoleUser {

	private static final long serialVersionUID = 1L;

	public BsrUser() {
		record.name = DetailType.BSRUSER.code;
		record.value = DetailType.BSRUSER.description + "\n";
		requestConfig.setUrl("https://www.bibliothequesonore.ch");
		requestConfig.setFields(new String[] { "name", "pass",
				"form_build_id=form-DOvJJxJLGr3txqDcm6lub6cNO06MKyYBl_8vRO9ABdA", "form_id=user_login" });
		blockFilter.copyFrom(new HtmlBlockFilter(new String[] { "<div id=\"page_auditeur" }, new String[] { "</ul>" }));
	}

	@Override
	public String getFileNamePattern() {
		return "https://www.bibliothequesonore.ch/auditeur";
	}
}
