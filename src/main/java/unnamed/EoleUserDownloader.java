package unnamed;

/**
 * Téléchargement de la page du compte utilisateur EOLE.
 */
public final class EoleUserDownloader extends LibraryAccountPage implements Authenticable {
    private static final long serialVersionUID = 1L;
    private String header = DetailType.EOLEUSER.description + "\n";
    private String baseUrl = "https://eole.avh.asso.fr/user";
    private String[] loginFields = new String[] {"name", "pass", "form_build_id=form-oVmRsceNFcM0cckTLTRBshIcylHZCGSkB2a2shlFv68", "form_id=user_login"};
    private HtmlBlockFilter pageParser = new HtmlBlockFilter(new String[] {"<section id=\"main-content"}, new String[] {"</section>"});
    private boolean loggedIn = false;
    private boolean saveCredentials = true;
    
    public EoleUserDownloader() {
        super.item.name = DetailType.IEOLEUSER.code;
        super.item.value = header;        
        requestConfig.setUrl(baseUrl);
        requestConfig.mode = "1";
        requestConfig.setPlaceholders(loginFields);
        requestConfig.argumentCount = 0;
        blockFilter.copyFrom(pageParser);
    }
    
    @Override
    public final String formatPage(final String output) {
        // Si la connexion a échoué.
        if (output.indexOf(getMessage("msg.connect.0")) != -1) {
            return output;
        } else {
            // Si la page contient encore le texte "Connexion".
            if (output.indexOf("Connexion") != -1) {
                return super.getMessage("msg.connect.0");
            } else {
                // Supprime tout texte avant le tag h1.
                int start = output.indexOf("<h1");
                if (start != -1 ) {
                    return output.substring(start);
                } else {
                    return output;
                }
            }
        }
    }
    
    @Override
    public final void download() throws ConnectionException {
        if (arguments.length == 2) {
            super.download();
            if (output != null) {
                if (output.indexOf("Connexion") == -1) {
                    // Stocke les identifiants s'ils n'ont pas été lus depuis le stockage.
                    if (saveCredentials) {
                        CredentialStore credential = new CredentialStore(storagePath);
                        credential.storeCredentials("eole", arguments[0] + "|" + arguments[1]);
                    }
                    loggedIn = true;
                }
            }
        } else {
            output = "<p>" + getMessage("msg.connect.0") + "</p>";            
            blockFilter.startTags = null;
            blockFilter.endTags = null;
        }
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
                new CredentialStore(storagePath).storeCredentials("eole", "");
            }
        } else {
            // Sinon, extrait les identifiants stockés.
            // Les identifiants sont séparés par le caractère "|"
            CredentialStore credential = new CredentialStore(storagePath);
            String userinfo = credential.readCredentials("eole");
            username = "";
            password = "";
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
