package unnamed;

/**
 * The client's catalog, read for the podcasts the user keeps under "user.podcast".
 */
public class PodcastList extends Catalog {
	private static final long serialVersionUID = 1L;

	/** The page listing the user's own podcasts. */
	public static final ArticleItem PCUSERLISTLIST = ArticleItem.PCUSERLISTLIST;

	public PodcastList(String clientIp) {
		super(clientIp);
	}
}
