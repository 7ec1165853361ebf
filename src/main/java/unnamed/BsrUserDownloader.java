package unnamed;

/**
 * Téléchargement de la page du compte utilisateur BSR.
 */
public class BsrUserDownloader extends LibraryAccountPage implements Authenticable {
    private static final long serialVersionUID = 1L;
    private String header = DetailType.IBSRUSER.description + "\n";
    private String baseUrl = "https://www.bibliothequesonore.ch";
    private String accountUrl = baseUrl + "/auditeur";
    private String[] loginFields = new String[] {"name", "pass", "form_build_id=form-DOvJJxJLGr3txqDcm6lub6cNO06MKyYBl_8vRO9ABdA", "form_id=user_login"};
    private HtmlBlockFilter pageParser = new HtmlBlockFilter(new String[] {"<div id=\"page_auditeur", "<li", "<li", "<li"}, new String[] {"</ul>"});
    private String welcomeMessage = "";
    private boolean loggedIn = false;
    private boolean saveCredentials = true;
    
    public BsrUserDownloader() {
        super.item.name = DetailType.IBSRUSER.code;
        super.item.value = header;        
        requestConfig.setUrl(baseUrl);
        requestConfig.mode = "1";
        requestConfig.setPlaceholders(loginFields);
        requestConfig.argumentCount = 0;
        blockFilter.startTags = pageParser.getStartTags();
        blockFilter.endTags = pageParser.getEndTags();
    }
    
    /**
     * Retourne l'URL du compte utilisateur.
     * @return URL compte utilisateur.
     */
    @Override
    public final String getAccountUrl() {
        return accountUrl;
    }
    
    /**
     * Formate la page du compte utilisateur. Le message de bienvenue est
     * ajouté en tête de la page dans une balise p.
     * @param output Page compte utilisateur.
     * @return Page du compte utilisateur.
     */
    @Override
    public final String formatPage(final String output) {
        // Si la connexion a échoué.
        if (output.indexOf(getMessage("msg.connect.0")) != -1) {
            return output;
        } else {
            return "<p>" + welcomeMessage + "</p>" + output;
        }
    }
    
    /**
     * Télécharge la page du compte utilisateur si l'identifiant et le mot de passe sont fournis.
     * La connexion a réussi si la page ne contient pas le texte "Connexion" ;
     * le message de bienvenue est alors extrait de la balise h2.
     */
    @Override
    public final void download() throws ConnectionException {
        if (arguments.length == 2) {
            super.download();
            if (output.indexOf("Connexion") == -1) {
                // Extrait le message de bienvenue.
                int start = output.indexOf("<h2>");
                if (start != -1 ) {
                    start += 4;
                    int end = output.indexOf("</h2>", start);
                    if (end != -1 ) {
                        welcomeMessage = output.substring(start, end);
                        welcomeMessage = welcomeMessage.replace("\n", "").replace("  ", "").replace("&nbsp;", " ").trim();
                    }
                }                
                // Stocke les identifiants s'ils n'ont pas été lus depuis le stockage.
                if (saveCredentials) {
                    CredentialStore credential = new CredentialStore(storagePath);
                    credential.storeCredentials("bsr", arguments[0] + "|" + arguments[1]);
                }
                loggedIn = true;
            }                        
        } else {
            output = "<p>" + getMessage("msg.connect.0") + "</p>";            
            blockFilter.startTags = null;
            blockFilter.endTags = null;
        }
    }
        
    @Override
    protected final String getConnectMessage() {
        return super.getMessage("msg.connect.0");
    }
    
    @Override
    public final boolean isLoggedIn() {
        return loggedIn;
    }
    
    /**
     * Se connecte au compte utilisateur.
     * La chaîne de caractères n'est plus un URL d'accès aux données mais l'identifiant
     * et mot de passe de l'utilisateur.
     * @param args Tableau contenant l'identifiant et mot de passe de l'utilisateur.
     */
    @Override
    public final void login(final String[] args) {
        if (blockFilter.getStartTags().size() > 0) {
            output = blockFilter.getStartTags().get(0) + ">" + getMessage("msg.connect.0") + blockFilter.getEndTags().get(0);
        } else {
            output = getMessage("msg.connect.0");
        }
        String username = "", password = "";
        if (args.length >= 2) {
            // Si les identifiants sont fournis en argument de la méthode.
            username = args[0];
            password = args[1];
            // Efface les identifiants stockés si l'identifiant est "*".
            if (username.equals("*")) {
                new CredentialStore(storagePath).storeCredentials("bsr", "");
            }
        } else {
            // Sinon, extrait les identifiants stockés.
            // Les identifiants sont séparés par le caractère "|"
            CredentialStore credential = new CredentialStore(storagePath);
            String userinfo = credential.readCredentials("bsr");
            if (userinfo.indexOf("|") != -1) {
                String[] usertext = userinfo.split("\\|");
                username = usertext[0];
                password = usertext[1];
            }
            // Les identifiants lus ne sont pas stockés à nouveau.
            saveCredentials = false;
        }
        // Si l'identifiant et le mot de passe existent.
        if (!username.equals("") && !password.equals("")) {
            // Modifie le nombre d'arguments à deux.
            String[] arguments = new String[] {username, password};
            requestConfig.argumentCount = 2;
            super.login(arguments);
        } else {
            super.login(args);
        }
    }
}
