package unnamed;

import java.util.List;

/**
 * Sends a search form and keeps the page it answers.
 */
public class ResultBuilder {

	public String result = "";

	/** Posts the fields with the values (PageFetcher's method "x") and keeps the answer in result, "" when none. */
	public void build(String url, List fields, String[] values, String charset) {
		PageFetcher fetcher = new PageFetcher();
		fetcher.process(url, null, "x", fields, values, charset);
		result = fetcher.result == null ? "" : fetcher.result;
	}
}
