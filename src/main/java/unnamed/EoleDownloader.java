/*
 * Logs in to EOLE with a username, a password and a third parameter, then hands the request to an
 * EoleFetcher, whose message, stream and download folder become this page's result. login chooses
 * the credentials: an empty or "*" username loads the pair stored under "eole" and turns off
 * saving. download reads arguments[0] and arguments[1] to store that pair again while saving is
 * still on.
 */
package unnamed;

/**
 * Téléchargement depuis EOLE.
 */
public final class EoleDownloader extends TextPage {
    private static final long serialVersionUID = 1L;
    private String loginUrl = "https://eole.avh.asso.fr/user";
    /**
     * The same pattern goes to the fetcher and is returned by getFilePattern.
     */
    private String filePattern = "%n";
    private String[] loginFields = new String[] {"name", "pass", "form_build_id=form-oVmRsceNFcM0cckTLTRBshIcylHZCGSkB2a2shlFv68", "form_id=user_login"};
    /**
     * Cleared when login reads the pair from storage, so download does not write the same pair
     * back.
     */
    private boolean saveCredentials = true;
    
    public EoleDownloader() {
        requestConfig.setUrl(loginUrl);
        requestConfig.setPlaceholders(loginFields);
        // Stays zero until login sets it to three.
        requestConfig.argumentCount = 0;
        requestConfig.encoding = "iso_8859_1";
        super.item.name = DetailType.IEOLEDOWNLOAD.code;
        super.item.value = DetailType.IEOLEDOWNLOAD.description + "\n";
    }
    
    @Override
    public final void download() {
        logRequest();
        EoleFetcher fetcher = new EoleFetcher();
        fetcher.config = source;
        fetcher.fetch(requestConfig.getUrl(), filePattern, requestConfig.params, arguments, requestConfig.encoding, true, -1);
        // Runs whatever the fetch outcome, since fetch reports nothing back here.
        if (saveCredentials) {
            CredentialStore credential = new CredentialStore(storagePath);
            credential.storeCredentials("eole", arguments[0] + "|" + arguments[1]);
        }
        output = fetcher.message;
        inputStream = fetcher.stream;
        downloadDir = fetcher.downloadDir;
    }

    @Override
    protected final String getFilePattern() {
        return filePattern;
    }
    
    /**
     * @return <code>true</code>.
     */
    @Override
    public final boolean supportsResume() {
        return true;
    }
    
    /**
     * Se connecte à EOLE.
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
            // A stored value such as "u|p" splits into "u" and "p"; one without "|" leaves both
            // empty, and they are still sent.
            if (username.equals("") || username.equals("*")) {
                CredentialStore credential = new CredentialStore(storagePath);
                String userinfo = credential.readCredentials("eole");
                username = "";
                password = "";
                if (userinfo.indexOf("|") != -1) {
                    String[] usertext = userinfo.split("\\|");
                    username = usertext[0];
                    password = usertext[1];
                }
                saveCredentials = false;
            }
            // The third parameter always passes through unchanged, whichever username and password
            // are used.
            String[] arguments = { username, password, args[2] };
            requestConfig.argumentCount = 3;
            super.login(arguments);
        } else {
            // Fewer than three arguments go on as they are, and argumentCount keeps its earlier
            // value.
            super.login(args);
        }
    }
}
