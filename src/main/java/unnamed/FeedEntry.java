package unnamed;

import java.io.Serializable;

/**
 * An entry of a feed, by its address.
 */
public class FeedEntry implements Serializable {

	private static final long serialVersionUID = 1L;

	public String url = "";
}
