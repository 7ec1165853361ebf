package unnamed;

import java.io.Serializable;

/**
 * A fragment of a page and where it starts; link and url name the same fragment (it holds the
 * link the callers look for).
 */
public class ParsedItem implements Serializable {

	private static final long serialVersionUID = 1L;

	public String text, link, url;
	public int position;

	public ParsedItem(String text, int position) {
		this.text = this.link = this.url = text;
		this.position = position;
	}
}
