/*
 * Sets up NetworkPage for Mode.TOURS under code "tours"; exactMatch is not set here.
 */
package unnamed;

public final class ToursNetwork extends NetworkPage {

    private static final long serialVersionUID = 1L;

    {
        super.setNetwork(Mode.TOURS, "tours");
    }
}
