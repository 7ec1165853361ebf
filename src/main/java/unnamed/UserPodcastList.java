/*
 * Builds the sorted list of user podcasts from the Catalog's "user.podcast" list. Entries that
 * hold a '|' and have no '+' in their value get a letter index prefix, are sorted, and are then
 * split back into label and value items. The title counts the items; an empty list disables the
 * request spec and returns a French message instead.
 */
package unnamed;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Podcast User List file
 *
 */
public class UserPodcastList extends AbstractListPage implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Constructor
     */
    public UserPodcastList() {
        super();
        item.name = FeedLabel.PCUSERLIST.id;
        item.derivedName = FeedLabel.PCUSERLISTLIST.id;
        requestConfig.page = 0;
        item.kind = String.valueOf(ContentType.LIST_CUSTOM.ordinal());
    }

    @Override
    public final void initTitle() {
        reset();
        title = "***** no xml is needed *****";
    }

    @Override
    public String searchList(final String field) {
        final Catalog catalog = new Catalog(clientIp);
        final List<String> listSort = new ArrayList<String>(1);
        final List<String> liste = catalog.getList("user.podcast");
        String val;
        int pos;
        String[] tokens;
        int num = 0;
        if (liste != null) {
            for (int a = 0; a < liste.size(); a++) {
                if (liste.get(a).indexOf("|") != -1) {
                    // The entry needs text after the '|', because split drops trailing empty
                    // strings and tokens[1] is read.
                    tokens = liste.get(a).split("\\|");
                    pos = tokens[1].indexOf("+");
                    // Values containing '+' are left out; for example, "Jazz|jazz.xml" is kept and
                    // "Jazz|a+b" is skipped.
                    if (pos == -1) {
                        val = tokens[0];
                        // Stored as prefix+name||value, so sorting orders by the letter index
                        // prefix first. The displayed label keeps that prefix.
                        listSort.add(getLetterIndex(val) + tokens[0] + "||" + tokens[1]);
                    }
                }
            }
        }
        num = listSort.size();
        Collections.sort(listSort);
        String [] tok;
        for (int a = 0; a < listSort.size(); a++) {
            tok = listSort.get(a).split("\\|\\|");
            addItem(tok[0], tok[1]);
        }

        if (num == 0) {
            requestSpec.list = null;
            requestSpec.enabled = false;
            return "La liste des podcasts est vide";
        }
        // Three items give the title "3 Podcasts", while a single item gives "1 Podcast".
        val = (num == 1 ? "" : "s");
        return this.formatResult(MessageFormat.format("{0} Podcast{1}", num, val));
    }

    @Override
    public final boolean isListable() {
        return true;
    }
}
