/*
 * Appends a login form to the page HTML, but only in HTML mode; other modes return the input
 * unchanged. Here isRememberMe returns false, so the full form with visible user and password
 * fields is built. Any override returning true instead gets hidden fields and a submit button
 * alone. Both forms carry serviceId in the s and ns fields and accountId in p3.
 */
package unnamed;

import java.text.MessageFormat;

public class LoginPage extends AbstractTablePage implements Authenticable{

	private static final long serialVersionUID = 1L;
	
	/**
	 * Sent back in the hidden p3 field of either form.
	 */
	public String accountId = "";
	
	public String serviceId = "";
	
	public LoginPage() { super();
		
	}
	
	public boolean isRememberMe() {
		return false;
	}
	
	@Override
	public final String postProcess(String html) {
		
		if (!this.isHtmlMode()) return html;
		
		String output = "";

		if (!this.isRememberMe()) {
			
			// {2} fills both the s and ns fields with serviceId. {4} leaves the user field empty,
			// {8} puts accountId into p3, and {9} sets nc to the constant "12".
			output = MessageFormat.format(
					"<h1>{0}</h1>{1}<form name=\"lsearch\" action=\"/ilocalisateur/rest/html/login\" method=\"post\">"
					+ "<input name=\"a\" type=\"hidden\" value=\"e\" /><input name=\"s\" type=\"hidden\" value=\"{2}\" /><input name=\"ns\" type=\"hidden\" value=\"{2}\" /><input name=\"p3\" type=\"hidden\" value=\"{8}\" />"
					+ "<p><label for=\"id1\">{3}</label></label><input id=\"id1\" name=\"p\" type=\"text\" value=\"{4}\" required/></p>"
					+ "<p><label for=\"id2\">{5}</label></label><input id=\"id2\" name=\"p2\" type=\"password\" value=\"\" required/></p>"
					+ "<input type=\"submit\" value=\"{6}\" /><input type=\"reset\" value=\"{7}\" /> <input name=\"nc\" type=\"hidden\" value=\"{9}\" /></form>",
					this.getMessage("msg.connect"),
					this.getMessage("msg.connect.1"),
					this.serviceId, 
					this.getMessage("msg.connect.user"), 
					"", 
					this.getMessage("msg.connect.pwd"), 
					this.getMessage("msg.connect.download"),
					this.getMessage("msg.connect.reset"),
					this.accountId,
					"12");
			
		} else {
			
			// Here the placeholder order differs: {0} is serviceId, {1} the button label, {2} the
			// nc value and {3} accountId.
			output = MessageFormat.format(
					"<form name=\"lsearch\" action=\"/ilocalisateur/rest/html/login\" method=\"post\">"
					+ "<input name=\"a\" type=\"hidden\" value=\"e\" /><input name=\"s\" type=\"hidden\" value=\"{0}\" /><input name=\"ns\" type=\"hidden\" value=\"{0}\" /><input name=\"p\" type=\"hidden\" value=\"\" />"
					+ "<input name=\"p2\" type=\"hidden\" value=\"\" /><input name=\"p3\" type=\"hidden\" value=\"{3}\" />"
					+ "<input type=\"submit\" value=\"{1}\" /><input name=\"nc\" type=\"hidden\" value=\"{2}\" /></form>", 
					this.serviceId,
					this.getMessage("msg.connect.download"),
					"12",
					this.accountId
			);
		}	
		
		// Returns the page HTML with the form appended after it.
		return html += output;
	}
	
	@Override
	public final String getFooter() {

		return "";
	}
	
	@Override
	public final boolean isHtmlOutput() {
		return true;
	}
}
