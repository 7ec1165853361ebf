package unnamed;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public final class BnfaAccountLogin extends LibraryAccountPage implements Authenticable 
{
	private static final long serialVersionUID = 1L;

	private String  loginHeader  = DetailType.BNFAUSER.description + "\n";
	private String  loginUrl = "https://www.bnfa.fr/mon-compte";
	private String[] loginFields = new String[]
			{ "koha_login_context=opac", "userid", "password"};
   
    private HtmlBlockFilter loginMarkers = new HtmlBlockFilter(
    		new String[]{"Bonjour"}, new String[]{"#chargements"});

    private TagFilter accountMarkers = new TagFilter(
    		new String[]{"<dl", "chargements</h2>"});

    /* Vrai si le trimestre est affiché après la connexion. */
    private boolean trimesterFound = false;
    
	public BnfaAccountLogin ()
	{
		// Paramètres obligatoires.
		record.name = DetailType.IBNFAUSER.code;
		record.value = loginHeader;
		
	    requestConfig.setUrl(this.loginUrl);
	    requestConfig.type = "1";
	    requestConfig.setFields(loginFields);
	    requestConfig.method = 0;
	    // Indiquer ici quel segment doit être extrait.
	    blockFilter.setBlockFilter(loginMarkers);
	    tagFilter.tags = accountMarkers.getTags();
	}
	
	@Override
	public final String processContent (String input)
	{
		if (input.indexOf(getMessage("msg.connect.0")) != -1)
        	return input;
        else if (input.indexOf("connexion") != -1)
        	return super.getMessage("msg.connect.0");
        else
        	return input;
	}

	@Override
	public final void load () throws ConnectionException  
	{
		if (arguments.length != 2)
		{
			output = "<p>" + getMessage("msg.connect.0") + "</p>";
			blockFilter.starts = null;
			blockFilter.ends = null;
			return;
		}
		
		// Exécuter la requête.
		super.load();
		// Vérifier si le trimestre est affiché.
		if (output.indexOf("Pour le trimestre") != -1)
		{
			// Sauvegarder les données pour les réutiliser.
			saveCredentials (arguments[0], arguments[1]);
			trimesterFound = true;
		}
	}
	@Override protected final String getLoginErrorMessage() {return super.getMessage("msg.connect.0");}
	@Override public final boolean isLoggedIn() {return trimesterFound;}
	 
	/* Sauvegarder un nom d'usager et un mot de passe pour 
	 * la base BNFA, dans un fichier propre à la clé de l'usager.
	 */
	private void saveCredentials (String username, String password)
	{
		CredentialStore identity = new CredentialStore(clientIp);
		identity.username = username;
		identity.password = password;
		
		// Ne pas sauvegarder si la clé est trop courte.
		if (identity.key.length() < 5)
			return;
		
		// Récupérer le fichier existant des valeurs de ce client.
		// Après quoi on complétera les valeurs, ou on les modifiera.
		Properties userProperties = null;
		InputStream inputStream = null;
		String fileName = "/home/dalvevo/protect/conn/%1.txt";
		fileName = fileName.replace("%1", identity.key);
		
		// - Lire les valeurs déjà enregistrées pour cet usager.
		userProperties = new Properties();
		try
		{
			inputStream = new FileInputStream (fileName);
			userProperties.load(inputStream);
		}
		catch (IOException exc)
		{}
		finally
		{
			if (inputStream != null)
			try {inputStream.close();}catch(IOException exc){}
		}
		/*	- Compléter les valeurs lues, avec les valeurs fournies.
		 * 	 Les autres valeurs sont préservées.
		 */
		CredentialStore.ensureSecureFile(fileName);
		OutputStream outputStream = null;
		
		try
		{
			outputStream = new FileOutputStream (fileName);
			// Sauvegarder le nom d'utilisateur et le mot de passe.
			userProperties.setProperty("bnfa.user", identity.username);
			userProperties.setProperty("bnfa.pwd", identity.password);
			userProperties.store(outputStream, null);
		}
		catch (IOException exc){}
		finally
		{
			if (outputStream != null)
				try {outputStream.close();} catch (IOException exc) {}
		}
	}

	@Override
	public final void applyParameters (String[] values)
	{
		// Inscrire la connexion APRES les valeurs du filtre.
		if (blockFilter.getStarts().size() > 0)
		{
			output = blockFilter.getStarts().get(0) + ">" + getMessage("msg.connect.0") +
				       blockFilter.getEnds().get(0);
		}
		else
			output = getMessage("msg.connect.0");
		
		// Arguments possibles :
		// - (vide) pour une usager ayant déjà 
		//   fourni ses données de connexion.
		// - Identifiant et mot de passe.
		//   L'identifiant "*" efface les données sauvegardées.
		String username;
		String password;		
			
		if (values.length >= 2)
		{
			// Utiliser l'identifiant fourni.
			username = values [0];
			password = values [1];
			if (username.equals("*"))
			{
				// Effacer les valeurs pour cet usager.
				saveCredentials ("", "");
			}
		}
		else
		{
			// Utiliser les données sauvegardées.
			CredentialStore identity = new CredentialStore(clientIp);
			username = identity.username;
			password = identity.password;
		}
		if (! username.equals("") && ! password.equals(""))
		{
			String[] loginValues = new String []{username, password};
			requestConfig.method = 2;
			super.applyParameters (loginValues);
		}
		else
			super.applyParameters(values);
	}
}
