package unnamed;

import java.io.Serializable;

/**
 * Envoi des informations de l'utilisateur à la bibliothèque pour inscription de celui-ci.
 */
public final class BsrRegistrationMailer extends RegistrationMailer implements Serializable {
    private static final long serialVersionUID = 1L;
    
    public BsrRegistrationMailer() {
        super(DetailType.BSRINSCRIPTION.code, DetailType.BSRINSCRIPTION.description, "pret@bibliothequesonore.ch", DetailType.BSR.code);
    }
}
