package unnamed;

/**
 * Téléchargement de la page du compte utilisateur de la bibliothèque de Vesinet.
 */
public final class VesinetUserDownloader extends LibraryAccountPage {
    private static final long serialVersionUID = 1L;
    private boolean loggedIn = false;
    private boolean saveCredentials = true;
    
    public VesinetUserDownloader() {
        super(DetailType.IVESINETUSER.code, DetailType.IVESINETUSER.description + "\n",
                "0x477597B591A8CA34567841A7DAFF0030486F88B985EF1DEC4B6086A6C3E21E2E536698B786FE1E22512F93ADD7B810FA043249B594AEDD");
    }
    
    /**
     * Si l'identifiant et le mot de passe sont fournis, télécharge la page et vérifie
     * la présence du message de bienvenue.
     */
    @Override
    public final void download() throws ConnectionException {
        if (arguments.length == 2) {
            super.download();
            if (output.indexOf("Bonjour ") != -1) {
                // Stocke les identifiants s'ils n'ont pas été lus depuis le stockage.
                if (saveCredentials) {
                    CredentialStore credential = new CredentialStore(storagePath);
                    credential.storeCredentials("vesinet", arguments[0] + "|" + arguments[1]);
                }
                loggedIn = true;
            }            
        } else {
            // Crée le formulaire de connexion au compte.
            String page;
            if (hasAccount()) { 
                String param = new PageBuilder().getServiceUrl() + item.getName();
                String title = item.getValue().trim();
                page = 
                "<dalvevoService>\n" +
                "<view>input</view>\n\n" +
                "<bak>\n<url>" + "http://localhost:8080/ilocalisateur/rest/gps/service/8708/blank" +"</url>\n<desc>" + "Retour Ouvrage" + "</desc>\n</bak>\n"+
                "<title>" + title + "</title>\n" +
                "<post>" + param + "</post>\n" +
                "<submit>" + "Connexion" + "</submit>\n" +
                "<input>\n" +
                "<label>Utilisateur</label>\n" +
                "<type>text</type>\n" +
                "<id>edit1</id>\n" +
                "<require>1</require>\n" +
                "</input>\n" +
                "<input>\n" +
                "<label>Mot de passe</label>\n" + 
                "<type>password</type>\n" +
                "<id>edit2</id>\n" +
                "<require>1</require>\n" +
                "</input>\n" +
                "</dalvevoService>";
            } else {
                page = "<p>" + getMessage("msg.connect.0") + "</p>";
            }            
            output = page;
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
            username = args[0].toLowerCase();
            password = args[1];
            // Efface les identifiants stockés si l'identifiant est "*".
            if (username.equals("*")) {
                new CredentialStore(storagePath).storeCredentials("vesinet", "");
            }
        } else {
            // Sinon, extrait les identifiants stockés.
            // Les identifiants sont séparés par le caractère "|"
            CredentialStore credential = new CredentialStore(storagePath);
            String userinfo = credential.readCredentials("vesinet");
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
