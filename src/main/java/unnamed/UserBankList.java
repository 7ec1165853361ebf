/*
 * Lists the podcast entries stored for each file in a user folder. Each file name, minus its last
 * four characters, is looked up in a Catalog built from the client address. Every comma-separated
 * name|value entry becomes a numbered item under a numbered header item whose value is "*". An
 * empty result disables the request spec and returns a French message instead of the formatted
 * list.
 */
package unnamed;

import java.io.File;
import java.io.Serializable;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Podcast User Bank list file
 *
 */
public final class UserBankList extends AbstractListPage implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Selects the server paths instead of the local Windows ones */
    private static final boolean ON_HOST = true;

    /**
     * Constructor
     */
    public UserBankList() {
        super();
        item.name = FeedLabel.PCUSERENTRIES.id;
        item.derivedName = FeedLabel.PCADD.id;
        requestConfig.page = 0;
        item.kind = String.valueOf(ContentType.LIST_CUSTOM.ordinal());
    }

    @Override
    public final void initTitle() {
        reset();
        title = "Podcast User Bank List";
    }

    @Override
    public final String searchList(final String field) {
        int num = 0;
        int count = 0;
        final Catalog catalog = new Catalog(clientIp);
        final List<String> liste = new ArrayList<String>(1);
        List<String> extract;
        File folder;
        File[] files;
        String key;
        String entries;
        String[] split;
        try {
            if (ON_HOST)
                folder = new File(new URI("file:////home/dalvevo/protect/user"));
            else
                folder = new File("c:/dalvevo/protect/user");

            // The loop below needs the folder to exist, because listFiles returns null when it
            // does not.
            files = folder.listFiles();

            for (int i = 0; i < files.length; i++) {
                // file name without its four-character extension
                key = files[i].getName().substring(0, files[i].getName().length() - 4);
                writeLog(key);
                entries = catalog.getString(key);
                if (entries.equals(""))
                    continue;

                extract = Arrays.asList(entries.split(","));
                num = extract.size();
                addItem((++count) + " " + key, "*");
                for (int x = 0; x < extract.size(); ++x) {
                    // Each entry must hold a '|'. For example, the second entry "News|feed" gives
                    // the label "2 News" and the value "feed".
                    split = extract.get(x).split("\\|");
                    addItem((x + 1) + " " + split[0], split[1]);
                }
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        // num is overwritten for each file that has a catalog string, so this test sees the entry
        // count of the last such file. It stays 0 when no file had one.
        if (num == 0) {
            requestSpec.list = null;
            requestSpec.enabled = false;
            return "La liste des podcasts est vide";
        }
        return this.formatResult("Mes podcasts");
    }

    @Override
    public final void applyArguments(final String[] args) {
        super.applyArguments(args);
    }

    @Override
    public final boolean isListable() {
        return true;
    }
}
