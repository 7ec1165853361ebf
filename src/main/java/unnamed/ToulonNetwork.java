/*
 * Sets up NetworkPage for Mode.TOULON under code "toulon"; exactMatch is not set here.
 */
package unnamed;

public final class ToulonNetwork extends NetworkPage {

    private static final long serialVersionUID = 1L;

    {
        super.setNetwork(Mode.TOULON, "toulon");
    }
}
