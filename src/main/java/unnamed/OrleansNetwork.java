/*
 * Sets up NetworkPage for Mode.ORLEANS under code "orleans", with exactMatch off.
 */
package unnamed;

public final class OrleansNetwork extends NetworkPage {

    private static final long serialVersionUID = 1L;

    {
        super.setNetwork(Mode.ORLEANS, "orleans");
        exactMatch = false;
    }
}
