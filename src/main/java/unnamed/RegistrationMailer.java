package unnamed;

import java.io.Serializable;
import java.text.MessageFormat;

/**
 * Envoi des informations de l'utilisateur à la bibliothèque pour inscription de celui-ci.
 */
public abstract class RegistrationMailer extends TextPage implements Serializable {
    private static final long serialVersionUID = 1L;
    private String userEmail = "";
    private String recipientEmail = "";
    private String userName = "";
    private String sentText = "";    
    private String libraryName = "";
    
    public RegistrationMailer(final String name, final String value, final String emailAddress, final String library) {
        super(name, value);
        requestConfig.argumentCount = 2;
        recipientEmail = emailAddress;
        libraryName = library;
    }
    
    @Override
    public final String formatPage(final String output) {
        return output;
    }
    
    /**
     * Prépare et envoie par courriel à la bibliothèque les informations de l'utilisateur.
     * @throws ConnectionException Adresse du destinataire ou de l'utilisateur manquante.
     */
    @Override
    public final void download() throws ConnectionException {
        logRequest();
        if (!recipientEmail.equals("") && !userEmail.equals("")) {
            String mailSubject = "Inscription";
            MessageFormat formatter = new MessageFormat("Bonjour,\n"
                + "Je souhaiterais m''inscrire à la bibliothèque, pourriez-vous m''indiquer la marche à suivre.\n" 
                + "Cordialement,\n"
                + "{0}, {1}\n"
                + "Le Dalvevo {2}");
            String argument[] = { userName, userEmail, "8.0.0" };
            String mailText = formatter.format(argument);
            sentText = "<p>Le texte suivant a été envoyé à\n" + recipientEmail + "</p>\n<p>" + mailText + "</p>";
            try {
                HtmlMailSender html = new HtmlMailSender();
                html.send(mailSubject, mailText, userEmail, recipientEmail);
            } catch (Exception e) {
                sentText = "<p>Attention, le message n'a pas été envoyé ! \nVérifiez votre email.</p>";
            }
            output = sentText;
        } else {
            throw new ConnectionException("Le courriel n'a pas été envoyé, vérifiez vos paramètres");
        }
    }
    
    /**
     * Retourne le nom de la bibliothèque associé à l'inscription.
     * @return Nom de la bibliothèque.
     */
    @Override
    public final String getLibraryName() {
        return libraryName;
    }
    
    @Override
    public final boolean supportsResume() {
        return true;
    }
    
    /**
     * Indique qu'il est possible d'accéder à l'inscription.
     * @return <code>false</code> en mode aperçu,
     *         à défaut <code>true</code>.
     */
    @Override
    public final boolean isAvailable() {
        if (handled) {
            return false;
        } else {
            return true;
        }
    }
    
    /**
     * Se connecte en utilisant les informations de l'utilisateur.
     * La chaîne de caractères n'est plus un URL d'accès aux données mais le nom et l'adresse email de l'utilisateur.
     * @param args Tableau contenant le nom et l'adresse email de l'utilisateur.
     */
    @Override
    public final void login(final String[] args) {
        if (args.length == 2) {
            userName = args[0];
            userEmail = args[1];
        }
        super.login(args);
    }
}
