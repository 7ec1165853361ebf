package unnamed;

import java.net.Authenticator;
import java.net.PasswordAuthentication;

/**
 * Authentification par identifiant et mot de passe
 */
final class BasicAuthenticator extends Authenticator {

    private final String user;
    private final String password;

    /**
     * Credentials are fixed at construction, and the same pair is returned for every request.
     * password must not be null.
     */
    BasicAuthenticator(PageFetcher client, String user, String password) {
        this.user = user;
        this.password = password;
    }

    @Override
    protected PasswordAuthentication getPasswordAuthentication() {
        // le mot de passe doit etre renvoye dans un char array
        return new PasswordAuthentication(user, password.toCharArray());
    }
}
