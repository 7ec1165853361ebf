package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Ordered list of unique keys with their values.
 */
public final class KeyValueList {

    public String title = "";

    public List<String> keys = new ArrayList<String>(1);
    public List<String> values = new ArrayList<String>(1);

    public KeyValueList() {
    }

    /**
     * registers pair if not already added
     */
    public final void addUnique(String key, String value) {
        // Keys and values stay parallel by index. For a duplicate key the first value is kept and
        // the new one is discarded. The check scans the list linearly.
        if (!keys.contains(key)) {
            keys.add(key);
            values.add(value);
        }
    }


    /**
     * true if any pair was added
     */
    public final boolean hasEntries() {

        if (keys.size() != 0) {
            return true;
        }
        return false;
    }
}
