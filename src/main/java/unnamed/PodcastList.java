package unnamed;

/**
 * The client's catalog, read for the podcasts the user keeps under "user.podcast".
 */
public class PodcastList extends Catalog {
	private static final long serialVersionUID = 1L;

	public PodcastList(String clientIp) {
		super(clientIp);
	}
}
