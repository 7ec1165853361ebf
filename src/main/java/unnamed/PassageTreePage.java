/*
 * Registers the passage-tree page under its mode code and gives its request configuration a
 * fixed-size list view of four network labels, in array order.
 */
package unnamed;

import java.util.Arrays;

public final class PassageTreePage extends TextPage {
    private static final long serialVersionUID = 1L;

    private String[] networks = new String[] {"", "Aix", "", "Angers, réseau Irigo"};

    public PassageTreePage() {
        super();
        record.name = Mode.PASSAGETREE.code;
        requestConfig.networks = Arrays.asList(networks);
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
