package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ResultList {
    /**
     * This is a raw list, so callers cast its elements to FeedRecord.
     */
    public List<FeedRecord> items = new ArrayList<FeedRecord>(1);

    public final void addItem(FeedRecord pItem) {
        this.items.add(pItem);
    }
}
