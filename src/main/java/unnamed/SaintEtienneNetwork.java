/*
 * Sets up NetworkPage for Mode.STETIENNE under code "saint-etienne"; exactMatch is not set here.
 */
package unnamed;

public final class SaintEtienneNetwork extends NetworkPage {

    private static final long serialVersionUID = 1L;

    {
        super.setNetwork(Mode.STETIENNE, "saint-etienne");
    }
}
