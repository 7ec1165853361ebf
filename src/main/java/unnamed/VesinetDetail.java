/*
 * Library detail page. setArguments takes an account id and a file id from the result address,
 * downloads the archive and sets the query address before the parent stores the arguments.
 * searchList adjusts the request or the search term from that address and passes the input
 * through. isRememberMe checks the stored credentials.
 */
package unnamed;

import java.io.Serializable;

import org.apache.http.impl.client.DefaultHttpClient;

public final class VesinetDetail extends LoginPage implements Serializable {
 
	private static final long serialVersionUID = 1L;

	public VesinetDetail() {
		super();
		this.queryParams.encoding = "iso-8859-1"; //  ISO 8859-1 (Latin-1)
		record.label = DetailType.VESINET_DETAIL.code;
		record.value = DetailType.VESINET.label + "\n";
		this.serviceId = DetailType.IVESINETDOWNLOAD.code;
	}

	@Override
	public final void setArguments(String[] args)  {
		if (args.length > 0){
			 String url = args[0];
			 // Everything after "?find=" (six characters) becomes the account id:
			 // "vesinet.php?find=abc&genre=x" gives "abc&genre=x".
			 int i = url.indexOf("?find=");
			 if (i != -1) {
				 this.accountId = url.substring(i + 6);
				 }
			 // Finds the first "=" of the address; when that is the one of "?find=", id is the
			 // same text as the account id.
			 int j  = url.indexOf("=");
			 if (j != -1) {
				 String id = url.substring(j + 1);
				 final FileCopier copier = new FileCopier();
				 try {  id = id + ".zip";
					 DefaultHttpClient client = new DefaultHttpClient();
					 copier.setClient(client);
					 copier.download(client, id);
				     String q = "%1&e=1";
				     // Outside article mode the query also carries "&i=1".
				     if (!isArticleMode()) q += "&i=1";
				     this.queryParams.setUrl(q);
				} catch (ConnectionException e) {
					e.printStackTrace();
				}
			 }
		}
		super.setArguments(args);
	}

	@Override 
	public final String searchList(String input){
    	// only requests to the vesinet domain are handled
   	 if (this.arguments != null && this.arguments.length != 0
   			 && this.arguments[0].indexOf("www.bsvesinet") != -1){ 
   		 // Addresses of that domain without "vesinetd" switch the request off; the others copy
   		 // their find term into the search source.
   		 if (this.arguments[0].indexOf("vesinetd") == -1) {
   			 this.requestSpec.enabled = false;
   		 }
   		 else { 
   			 String s = super.getSourceUrl();
   			 int i = s.indexOf("?find=");
   			 if (i != -1) {
   				 String term = s.substring(i + 6);
   				 source.searchTerm = term;
   			 }
   		 }
   	}
    System.out.println("ici " + input);
	return input;
	}
	
    @Override
	public final boolean isRememberMe() {
         String cred = new CredentialStore(clientIp).readCredentials("vesinet");
         cred = cred.trim();
         // Credentials count as remembered only when longer than one character and holding "|".
         if (cred.length() > 1 && cred.indexOf("|") != -1) return true;	
         return false;
	}
}
