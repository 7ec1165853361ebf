package unnamed;

import java.io.Serializable;

/**
 * Envoi des informations de l'utilisateur à EOLE pour inscription de celui-ci.
 */
public final class EoleRegistrationMailer extends RegistrationMailer implements Serializable {
    private static final long serialVersionUID = 1L;
    
    public EoleRegistrationMailer() {
        super(DetailType.EOLEINSCRIPTION.code, DetailType.EOLEINSCRIPTION.description,
                "mediatheque@avh.asso.fr", DetailType.EOLE.code);        
        super.item.value = DetailType.EOLEINSCRIPTION.description;
    }
}
