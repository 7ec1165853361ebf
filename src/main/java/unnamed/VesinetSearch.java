/*
 * Queries the Vesinet catalogue in ISO-8859-1 and, instead of rendering, fills the inherited
 * results list with flat pairs: a numbered label followed by its URL. searchList always returns an
 * empty string, so the caller reads the results list, as AudiothequeSearch does when it reads the
 * entries two at a time.
 */
package unnamed;

import java.util.ArrayList;

public final class VesinetSearch extends ListResultEngine {
	private static final long serialVersionUID = 1L;
	private LinkFilter liTags = new LinkFilter(new String[]{"<li>"},new String[]{"</li>"});
	private String searchUrl = "http://www.bsvesinet.fr/dalvevo/vesinet.php?find=%1&genre=";
	private String[] urlParams = new String[] {"%1", "%2"};
	private FilterPair ulTags = new FilterPair(new String[]{"<ul>"},new String[]{"/ul>"});
	public VesinetSearch() {
		super(DetailType.VESINET.code, DetailType.VESINET_DETAIL.code, DetailType.VESINET.description);
		this.linkFilter.add(this.liTags);
		this.queryParams.setUrl(this.searchUrl);
		this.blockFilter.add(this.ulTags);
		this.queryParams.encoding = "iso-8859-1";
		this.queryParams.setParams(this.urlParams);
		this.queryParams.minCount = 0;
		sourceState.setType(DetailType.VESINET);
	}
	@Override
	public final String searchList(String urlResult) {
		if (errorMode) {
			// In error mode the fetched text is returned as is, and no results are added.
			return urlResult;
		}
		JourneyParser parser = new JourneyParser(urlResult,this.linkFilter,getUserAgent());
		ArrayList<SearchResult> results = parser.parse();
		for (int i=0;i<results.size();i++) {
			SearchResult result = results.get(i);
			String url = result.url.trim();
			String text = result.label;
			// The number comes from the parse position, so a skipped "*" entry leaves a gap: if
			// the second item is skipped, the labels read "1 …", "3 …".
			String label = (i+1)+" "+text;
			// Label and url are added together or not at all, which keeps the list in pairs.
			if (!url.equals("*")) {
				this.addResult(label);
				this.addResult(url);
			}
		}
		return "";
	}
}
