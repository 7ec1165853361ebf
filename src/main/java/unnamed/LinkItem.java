package unnamed;

import java.io.Serializable;

/**
 * One value read from a page: a key and its value (JSON pair) or a link text, with the position
 * where it was found.
 */
public class LinkItem implements Serializable {

	private static final long serialVersionUID = 1L;

	public String key, value;
	public int position;

	public LinkItem(String key, String value, int position) {
		this.key = key;
		this.value = value;
		this.position = position;
	}
}
