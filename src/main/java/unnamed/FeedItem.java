package unnamed;

/**
 * One entry of a JSON list (a track of a music service): its id, title, description and link.
 */
public class FeedItem {

	public String id = "", title = "", description = "", url = "";
}
