/*
 * Sets up NetworkPage for Mode.TIBUS under code "tibus", with exactMatch off.
 */
package unnamed;

public final class TibusNetwork extends NetworkPage {

    private static final long serialVersionUID = 1L;

    {
        super.setNetwork(Mode.TIBUS, "tibus");
        exactMatch = false;
    }
}
