package unnamed;

import java.io.Serializable;

/**
 * One value read from a page: a key and its value (JSON pair) or a link text, with the position
 * where it was found. name is the key and text the value, under the names callers read.
 */
public class LinkItem implements Serializable {

	private static final long serialVersionUID = 1L;

	public String key, name, value, text;
	public int position;

	public LinkItem(String key, String value, int position) {
		this.key = this.name = key;
		this.value = this.text = value;
		this.position = position;
	}
}
