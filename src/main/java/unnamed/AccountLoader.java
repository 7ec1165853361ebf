package unnamed;

import java.util.List;

/** Signs in to a library account and keeps the page behind it in result. */
public final class AccountLoader {

	/** The page's request settings; its encoding serves when load gets no charset. */
	public RequestConfig config = new RequestConfig();
	public String result;

	/** See PageFetcher.fetch. */
	public void load(String url, String redirectUrl, List fields, String[] values, String charset, boolean download) {
		PageFetcher fetcher = new PageFetcher();
		fetcher.config = new DownloadConfig();
		fetcher.fetch(url, redirectUrl, fields, values, charset != null || config.encoding.equals("") ? charset : config.encoding,
				download);
		result = fetcher.output;
	}
}
