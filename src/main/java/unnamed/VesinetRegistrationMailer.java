package unnamed;

import java.io.Serializable;

/**
 * Envoi des informations de l'utilisateur à la bibliothèque pour inscription de celui-ci.
 */
public final class VesinetRegistrationMailer extends RegistrationMailer implements Serializable {
    private static final long serialVersionUID = 1L;
    
    public VesinetRegistrationMailer() {
        super(DetailType.VESINETINSCRIPTION.code, DetailType.VESINETINSCRIPTION.description, "inscription@bsvesinet.fr", DetailType.VESINET.code);
    }
}
