package unnamed;

/**
 * A link of a list page: its label, its target address ("*" for an entry without link) and its
 * kind (getDetails(): "v" for a media file the client plays, else "").
 */
public class LinkEntry {

	public String label, target;

	public LinkEntry(String label, String target) {
		this.label = label;
		this.target = target;
	}

	public String getDetails() {
		return HtmlElement.mediaKind(target);
	}
}
