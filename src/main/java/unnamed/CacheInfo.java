package unnamed;

/** The cache settings a page gives PageFetcher (see CacheRequest). */
public class CacheInfo extends CacheRequest {

	private static final long serialVersionUID = 1L;

	public CacheInfo(String key, int maxAgeHours, String folder, String source) {
		super(key, maxAgeHours, folder, source);
	}
}
