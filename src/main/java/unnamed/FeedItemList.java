package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The entries read by AttributeParser.parseList.
 */
public class FeedItemList {

	public List<FeedItem> items = new ArrayList<FeedItem>();
}
