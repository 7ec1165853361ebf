package unnamed;

import java.io.Serializable;

/**
 * What PageFetcher caches a page under: /home/dalvevo/protect/cache/get/{source}/{key}.txt, read
 * back while younger than maxAgeHours (0: no limit). A key "%1" stands for the request's arguments;
 * the empty key caches nothing. folder names the family of the cached pages.
 */
public class CacheRequest implements Serializable {

	private static final long serialVersionUID = 1L;

	public String key = "", folder = "", source = "";
	public int maxAgeHours;

	public CacheRequest() {
	}

	public CacheRequest(String key, int maxAgeHours, String folder, String source) {
		this.key = key;
		this.maxAgeHours = maxAgeHours;
		this.folder = folder;
		this.source = source;
	}

	/** The key as a file name: path and reserved characters become "_". */
	public String getKey() {
		return key.replaceAll("[/\\\\:*?\"<>|]", "_");
	}
}
