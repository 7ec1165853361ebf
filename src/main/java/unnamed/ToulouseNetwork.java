/*
 * Sets up NetworkPage for Mode.TOULOUSE under code "toulouse"; exactMatch is not set here.
 */
package unnamed;

public final class ToulouseNetwork extends NetworkPage {

    private static final long serialVersionUID = 1L;

    {
        super.setNetwork(Mode.TOULOUSE, "toulouse");
    }
}
