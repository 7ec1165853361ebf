package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ResultList {
    /**
     * This is a raw list, so callers cast its elements to Item2.
     */
    public List<Item2> items = new ArrayList<Item2>(1);

    public final void addItem(Item2 pItem) {
        this.items.add(pItem);
    }
}
