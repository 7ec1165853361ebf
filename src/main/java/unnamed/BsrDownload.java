/*
 * Logs into the BSR site with a user name and password and fetches the result through PageFetcher.
 * applyParameters prepares the values: it keeps three, fills an empty or "*" user name with the
 * login stored for the client IP, and hands them to the superclass. load then fetches and, unless
 * the login came from storage, stores the given one under "bsr" for the next request.
 */
package unnamed;

public final class BsrDownload extends TextPage
{
	private static final long serialVersionUID = 1L;

    private String[] loginFields = new String[]
		    {"name", "pass", "form_build_id=form-DOvJJxJLGr3txqDcm6lub6cNO06MKyYBl_8vRO9ABdA",
			"form_id=user_login"};
	private String siteUrl = "https://www.bibliothequesonore.ch";
    private String filePattern = "%n";
	
	/* Autoriser ou interdire la sauvegarde de la valeur d'accès. */
    private boolean useSavedCredentials = true;
    
	public BsrDownload ()
	{
        // Paramètres obligatoires.
		requestConfig.setUrl(siteUrl);
	    requestConfig.setFields(loginFields);
	    requestConfig.method = 0;
	    requestConfig.encoding = "iso-8859-1";

	    record.name = DetailType.IBSRDOWNLOAD.code;
		record.value = DetailType.IBSRDOWNLOAD.description + "\n";
	}

	@Override public final String getFileNamePattern() {return filePattern;}

	@Override
	public final void load () 
	{
		logRequest();
		
		PageFetcher downloader = new PageFetcher();
		downloader.config = source;
		downloader.fetch(requestConfig.getUrl(), this.filePattern, requestConfig.params,
				arguments, requestConfig.encoding, true);
		// Stores "name|password" under "bsr" for this client IP: the form applyParameters splits
		// back and BsrDetail.isRememberMe tests for.
		if (useSavedCredentials)
		{
			CredentialStore identity = new CredentialStore(clientIp);
			identity.storeCredentials ("bsr", arguments[0] + "|" + arguments[1]);
		}
		// Transférer le résultat.
		output = downloader.output;
		inputStream = downloader.stream;
		referer = downloader.referer;
	}
	@Override public final boolean isPaginated() {return true;}
	
	@Override
	public final void applyParameters (String[] values)
	{
		// Obligatoire : 3 arguments.
		if (values.length >= 3)
		{			
			String login = values[0];
			String pass = values[1];
			// Cas particulier.
			if (login.equals("") || login.equals("*"))
			{
				// Obtenir le nom et le mot de passe depuis les paramètres de l'usager.
				CredentialStore identity = new CredentialStore(clientIp);
				String credentials = identity.readCredentials("bsr");
				// The stored value reads "login|pass"; without a "|" both stay empty.
				login = "";
				pass = "";
				if (credentials.indexOf("|") != -1)
				{
					String[] usernamePassword = credentials.split("\\|");
					login = usernamePassword[0];
					pass = usernamePassword[1];
				}
				// The login came from storage, so load must not write it back.
				useSavedCredentials = false;
			}
			// Only the first three values go on; with fewer than three, the values reach the
			// superclass untouched.
			values =
				new String[]{login, pass, values[2]};
	        requestConfig.method = 3;
	        super.applyParameters(values);
		}
		else
			super.applyParameters(values);
	}
}
