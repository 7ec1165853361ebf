package unnamed;

import java.io.Serializable;

/**
 * A link or block read by JourneyParser. url is the address made absolute when the parser knows
 * its page, href the address as written ("*" for a block without link), tag the block's offset in
 * the page (MedicineBpmDetail passes it to BpmDetailPage, which cuts the section there); label is the
 * link's text, title its title attribute or the block's text, text the block's inner HTML (its
 * text alone when the parser trims), content the whole block, alt the alt text of its image.
 */
public class SearchResult implements Serializable {

	private static final long serialVersionUID = 1L;

	public String url, href, tag, alt, text, label, title, content;
	public boolean highlighted;
	public int position;
	private final String category;

	public SearchResult(String url, String alt, String text, String label, boolean highlighted, String category, int position) {
		this.url = this.href = this.tag = url;
		this.alt = alt;
		this.text = this.content = text;
		this.label = this.title = label;
		this.highlighted = highlighted;
		this.category = category;
		this.position = position;
	}

	/** The entry's kind for the list: "v" for a media file the client plays, else "". */
	public String getCategory() {
		return category;
	}
}
