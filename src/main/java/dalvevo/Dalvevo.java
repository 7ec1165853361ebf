/*
 * Entry points that turn a query array into a RemoteSource, give its ContentLoader the source,
 * options, arguments, client IP and mode, then load and run the search. main sends the result to
 * the clipboard, mailing it first for one delivery mode. executeRequest, execute and executeAsText
 * return the result in modes "a", "h" and "m". Failures become a fixed message or an empty string
 * and are not propagated. main, executeRequest and execute hold back output for a tracker item.
 */
package dalvevo;

import java.io.InputStream;
import java.io.Serializable;

import unnamed.SystemClipboard;
import unnamed.ContentLoader;
import unnamed.DeliveryMode;
import unnamed.HtmlMailSender;
import unnamed.PageEntry;
import unnamed.RemoteSource;
import unnamed.RequestException;
import unnamed.SearchPageBuilder;
import unnamed.SettingsEntry;
import unnamed.TextDecoder;

/**
 * Un moteur de recherche dans les media et le web,
 * Un chercheur de programmes télévision ou radio cinéma locaux
 * 
 */
public class Dalvevo implements Serializable{
    private static final long serialVersionUID = 1L;

    public static void main(String[] azParam) {
        DalvevoMessages messages=DalvevoMessages.getInstance();
		// Without loaded settings nothing can run, so the process stops with exit status 5 before
		// any request is built.
		if (messages.settings==null) {
			System.out.println("Fichier paramètre introuvable");
			System.exit(5);
		}		
		Dalvevo dalvevo = new Dalvevo(); 
		RemoteSource remoteSource;
		// A single argument holding a dot is split with limit -1, and only its first two parts
		// form the source query. For example "12.5" gives {"12","5"} and "a.b.c" gives {"a","b"}.
		// process still receives the untouched azParam.
		if (azParam.length ==1 && azParam[0].indexOf(".")!=-1) {
			try {
				String[] azParamsNew = azParam[0].split("\\.", -1);
				remoteSource=new RemoteSource(new String[]{azParamsNew[0], azParamsNew[1]});
				dalvevo.process(remoteSource,azParam);
			} catch (RequestException e1) {
				// If a RequestException is raised, the request is retried once against the source
				// built from "9998" with the same parameters. A second failure is dropped
				// silently.
				try {
					dalvevo.process(new RemoteSource(new String[]{"9998"}),azParam);
				} catch (RequestException e2) {
				}				
			}				
		} else {
			try {
				remoteSource=new RemoteSource(azParam);
				dalvevo.process(remoteSource,azParam);
			} catch (RequestException e) {
				try {
					dalvevo.process(new RemoteSource(new String[]{"9998"}),azParam);
				} catch (RequestException e2) {
				}					
			}
		}
		// The exit status is 0 whatever happened above, including failed fallbacks.
		System.exit(0);
    }

    /**
     * Runs one command-line request and writes its output, or a replacement message, to the
     * clipboard. Nothing is written when the output is null or the item is a tracker. Any
     * exception puts the generic error message there instead.
     */
    private void process(RemoteSource remoteSource, String[] azParam) {
    	SettingsEntry onlineSource = remoteSource.config;
    	String[] args = remoteSource.arguments;
    	String[] options = remoteSource.options;
    	try {
	    	ContentLoader client = remoteSource.loader; 
			client.source = onlineSource;
			client.setClientIp("127.0.0.1");
			client.options = options;
			String sOut = null;
			if (client.isFiltered()) {
				sOut = ContentLoader.joinStrings(azParam);
			}
	
			// A filtered client echoes the joined original parameters. Otherwise the search runs
			// locally with the cache kept, and a failure here becomes the error message rather
			// than reaching the outer catch.
			if (sOut == null || !client.isFiltered()) {
				try {
					System.out.println("Exécution en local ");
					client.setArguments(args);
					client.retainCache = true;
					client.load();
					sOut=client.runSearch();
				} catch (Exception e) {
					sOut = "Le Dalvevo, erreur, impossible de traiter la demande !";
				}
			}
	
			if (sOut !=null && !client.getItem().getCode()
					.equals(PageEntry.TRACKER.code)) {
				// For the evening TV mail delivery, args[0] and args[1] feed the send call. The
				// clipboard then receives a confirmation or failure sentence naming args[1], not
				// the page.
				if (client.getItem().getCode().equals(DeliveryMode.TVSOIREE_MAIL.value)) {
					String mail = args[0];
					String email = args[1];
	
					try {
						HtmlMailSender m = new HtmlMailSender("text/html");
						m.send(mail, sOut,
								"noreply@mailer.example",
								email);
						sOut = "Le programme télé de la soirée a été envoyé à "
								+ email;
					} catch (Exception e) {
						sOut = "Le courriel n'a pas été envoyé à "
								+ email;
					}
				}
				// envoie le flux en réponse
				SystemClipboard.setClipboard(sOut);
			}
    	} catch (Exception e) {
			SystemClipboard.setClipboard("Le Dalvevo, erreur, impossible de traiter la demande !");			
    	}
    }
/**
 * Initialisation
 */
    public Dalvevo() {
        // A JVM-wide system property, so it is set again on each construction and affects every
        // HTTPS connection made through HttpsURLConnection, not just this instance.
        System.setProperty("https.protocols", "TLSv1,TLSv1.1,TLSv1.2");
    }
	/**
	 * Used only by executeRequest; the static methods cannot reach it and build their own.
	 */
	private TextDecoder decoder=new TextDecoder();
	/**
	 * @param saQueries requêtes
	 * @param sIpAddress adresse IP du client
	 * @param sUserAgent agent utilisateur du client
	 * @return IlocalisateurResponse
	 */
	public final IlocalisateurResponse executeRequest(String[] saQueries, String sIpAddress, String sUserAgent){
		// Decodes each query in place, so the caller's array holds decoded strings afterwards. It
		// then applies main's dot split without the -1 limit and without a fallback source. A
		// query such as "a." yields one part, and the index error ends in the error message.
		IlocalisateurResponse response = new IlocalisateurResponse();
		String sResponse = "";
		try {
			for (int i = 0; i < saQueries.length; i++) {
				saQueries[i] = decoder.decode(saQueries[i]);
			}
			RemoteSource remoteSource;
			if (saQueries.length == 1 && saQueries[0].indexOf(".") != -1) {
				String[] azParamsNew = saQueries[0].split("\\.");
				remoteSource = new RemoteSource(
						new String[] { azParamsNew[0], azParamsNew[1] });
			} else {
				remoteSource = new RemoteSource(saQueries);
			}
			SettingsEntry onlineSource = remoteSource.config;
			String[] arguments=remoteSource.arguments;
			String[] options = remoteSource.options;
			ContentLoader client = remoteSource.loader;
			
			client.setMode("a");
			client.setClientIp(sIpAddress);
			client.userAgent = sUserAgent;
			client.source = onlineSource;
			client.options = options;
			client.setArguments(arguments);
			client.load();
			sResponse=client.runSearch();
			// A null result or a tracker item is returned as an empty string.
			if (sResponse == null || client.getItem().getCode().equals(PageEntry.TRACKER.code)) {
				sResponse = "";
			}
		} catch (Exception e) {
			sResponse = "Le Dalvevo, erreur, impossible de traiter la demande !";
		}
		// Both fields carry the same string.
		response.response = sResponse;
		response.text = sResponse;
		return response;
	}
    /**
     * Renvoie la réponse du Dalvevo.
     * 
     * @param azParam paramètres de la requête
     * @param sClientIp adresse IP du client
     * @param sUserAgent agent utilisateur du client
     * @param helpText texte d'aide
     * @return réponse du Dalvevo
     */
    public static IlocalisateurResponse execute(String[] azParam, String sClientIp, String sUserAgent,
            SearchPageBuilder helpText) {
        // Unlike executeRequest, the queries are neither decoded nor split on dots. Mode "h" also
        // hands the help page builder to the loader.
        IlocalisateurResponse response = new IlocalisateurResponse();
        String sResponse = "";
        InputStream stream = null;
        String sReferer = "";
        String sText = "";
        try {
		    RemoteSource remoteSource;
	        remoteSource = new RemoteSource(azParam);
			SettingsEntry onlineSource = remoteSource.config;
			String[] arguments=remoteSource.arguments;
			String[] options = remoteSource.options;		
            ContentLoader client = remoteSource.loader;
            client.setMode("h");
            client.setClientIp(sClientIp);
			client.source = onlineSource;
			client.options = options;
            client.helpText = helpText;
            client.userAgent=sUserAgent;            
			client.setArguments(arguments);
			client.load();
			sResponse=client.runSearch();
			// Stream, referer and item text are captured only after a successful search. On
			// failure they stay null and "".
			stream=client.inputStream;
			sReferer=client.referer;
			sText=client.getItem().getText().trim();
			if (sResponse == null || client.getItem().getCode().equals(PageEntry.TRACKER.code)) {
				sResponse = "";
			}
		} catch (Exception e) {
			// The failure text includes an HTML link that calls history.back().
			sResponse = "Le Dalvevo, erreur, impossible de traiter la demande !"+"<p><a href=\"#null\" onclick=\"javascript:history.back();\">Retour page précédente</a></p>";
		}
        response.response = sResponse;
        response.stream = stream;
        response.referer = sReferer;
        response.text = sText;
        // IDataModel renders text as the page and pageTitle as its title.
        response.pageTitle = sText;
        response.text = sResponse;
        return response;
    }
	/**
	 * execute in textmode
	 * @param saQueries commandes
	 * @param sIpAddress adresse IP du client
	 * @param sUserAgent agent utilisateur du client
	 * @return text
	 */
	public static String executeAsText(String[] saQueries, String sIpAddress, String sUserAgent){
		String sResponse = "";
		try {
			// Static method, so it cannot use the instance decoder and builds its own.
			TextDecoder decoder=new TextDecoder();
			for (int i = 0; i < saQueries.length; i++) {
				saQueries[i] = decoder.decode(saQueries[i]);
			}			
			// Mode "m" is given both to RemoteSource and, below, to the loader.
			RemoteSource remoteSource = new RemoteSource(saQueries,"m");
			SettingsEntry onlineSource = remoteSource.config;
			String[] arguments=remoteSource.arguments;
			String[] options = remoteSource.options;
			ContentLoader client = remoteSource.loader;
			client.setMode("m");
			client.setClientIp(sIpAddress);
			client.source = onlineSource;
			client.options = options;
			client.setArguments(arguments);
			client.userAgent = sUserAgent;
			client.load();
			sResponse=client.runSearch();
			if (sResponse == null ) {
				sResponse = "";
			}
		} catch (Exception e) {
			// The trace goes to standard error and the caller gets an empty string.
			e.printStackTrace();
			sResponse = "";
		}
		// Every "&" becomes "et", so "Tom & Jerry" returns "Tom et Jerry". sResponse is never null
		// here.
		sResponse = sResponse.replace("&", "et");
		return sResponse;
	}
}
