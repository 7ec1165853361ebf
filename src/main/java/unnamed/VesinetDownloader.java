package unnamed;

/**
 * Téléchargement depuis la bibliothèque de Vesinet.
 */
public final class VesinetDownloader extends TextPage {
    private static final long serialVersionUID = 1L;
    private String urlTemplate = "http://www.bsvesinet.fr/dalvevo/user.php?c=%3&e=1&u=%1&p=%2&f=auth";
    private String[] placeholders = new String[] {"%1", "%2", "%3"}; 
    private boolean saveCredentials = true;
    
    public VesinetDownloader() {
        super(DetailType.IVESINETDOWNLOAD.code, DetailType.IVESINETDOWNLOAD.description + "\n");
        requestConfig.setUrl(urlTemplate);
        requestConfig.setPlaceholders(placeholders);
        requestConfig.argumentCount = placeholders.length;        
        requestConfig.encoding = "iso_8859_1";
    }
    
    @Override
    public final void download() {
        logRequest();
        VesinetFetcher fetcher = new VesinetFetcher();
        fetcher.config = source;
        fetcher.fetch(requestConfig.getUrl(), requestConfig.params, arguments, requestConfig.encoding, true);
        if (saveCredentials) {
            CredentialStore credential = new CredentialStore(storagePath);
            credential.storeCredentials("vesinet", arguments[0] + "|" + arguments[1]);
        }
        output = fetcher.message;
        inputStream = fetcher.stream;
        downloadDir = fetcher.downloadDir;
    }
    
    /**
     * @return <code>true</code>.
     */
    @Override
    public final boolean supportsResume() {
        return true;
    }
    
    /**
     * Se connecte à la bibliothèque.
     * La chaîne de caractères n'est plus un URL d'accès aux données, mais l'identifiant
     * et mot de passe de l'utilisateur ainsi qu'un troisième paramètre.
     * @param args Tableau contenant l'identifiant et mot de passe de l'utilisateur ainsi
     * qu'un troisième paramètre.
     */
    @Override
    public final void login(final String[] args) {
        if (args.length >= 3) {
            String username = args[0];
            String password = args[1];
            if (username.equals("") || username.equals("*")) {
                CredentialStore credential = new CredentialStore(storagePath);
                String userinfo = credential.readCredentials("vesinet");
                username = "";
                password = "";
                if (userinfo.indexOf("|") != -1) {
                    String[] usertext = userinfo.split("\\|");
                    username = usertext[0];
                    password = usertext[1];
                }
                saveCredentials = false;
            }
            String[] arguments = { username, password, args[2] };
            requestConfig.argumentCount = 3;
            super.login(arguments);
        } else {
            super.login(args);
        }
    }
}
