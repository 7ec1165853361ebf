/*
 * Runs a catalogue search with 50 results per page and turns the HTML result page into a labelled
 * link list with paging entries. parseNextPage only records whether a "Page suivante" link exists,
 * and searchList reads that flag to decide on a next-page entry, so the flag stays false until
 * parseNextPage has run. When no list item is found and the requested URL names a single record,
 * the record's heading becomes the only result. The paging offset travels in the query argument as
 * "&offset=".
 */
package unnamed;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;

public final class BnfaSearch extends ApiSearch {
	private static final long serialVersionUID = 1L;
	private String searchUrl = "http://www.bnfa.fr/recherche?count=50&q=%1";
	private boolean hasNextPage = false;
	private LinkFilter resultItems = new LinkFilter(new String[]{"<h2"},new String[]{"</li>"},new String[]{"livre"},null);
	private FilterPair articleTags = new FilterPair(new String[]{"<article"},new String[]{"/body"});
	private ConnectionFilter numeroTags = new ConnectionFilter(new String[]{"<span class=\"numero","</span>","<img","/>"});
	private SplitFilter fieldTags = new SplitFilter(new String[]{"<span>","","</span>","","<span class=\"auteur\">","","<span class=\"numero-resultat\">",""});
	public BnfaSearch() {
		super();
		spec.setType(DetailType.BNFA);
		this.linkFilter.add(resultItems);
		this.blockFilter.add(articleTags);
		this.queryParams.setUrl(searchUrl);
		tagFilter.tags = numeroTags.getTags();
		textUtils.tags = fieldTags.tags;
	}
	@Override
	protected final String parseNextPage(String urlResult) {
		int index = urlResult.indexOf("title=\"Page suivante");
		// Only the flag matters here; the empty return value carries no page URL.
		this.hasNextPage = index != -1;
		return "";
	}
	@Override
	public final String searchList(String urlResult) {
		// In error mode the fetched text is returned unchanged, with no parsing.
		if (errorMode) {
			return urlResult;
		}
		JourneyParser parser = new JourneyParser(urlResult,linkFilter,getUserAgent());
		ArrayList<SearchResult> results = parser.parse();
		if (results.size() == 0) {
			String url = config.url;
			// a single record page has no list items: use its title as the only result
			if (url.indexOf("biblionumber=") != -1) {
				int offset = urlResult.indexOf("<article");
				if (offset != -1) {
					int start = urlResult.indexOf("<h1",offset+1);
					// offset is reused to hold the end of the heading. The text from "<h1" to just
					// before "</h1>" is cut, any inline link is dropped, and the tags are
					// stripped.
					if ((start != -1) && ((offset = urlResult.indexOf("</h1>",start+1)) != -1)) {
						String text = urlResult.substring(start,offset);
						offset = text.indexOf("<a");
						if (offset != -1) {
							text = text.substring(0,offset);
						}
						text = stripTags(text,Arrays.asList(new String[]{"<",">"})).trim();
						results.add(new SearchResult(url,"",text,text,false,"",0));
					}
				}
			}
		}
		int totalResults = 0;
		for (int i=0;i<results.size();i++) {
			SearchResult result = results.get(i);
			String text = result.text;
			int offset = text.indexOf("<li>");
			String text2 = "";
			if (offset != -1) {
				text2 = text.substring(offset);
			}
			String link = (result.url).trim();
			String label = ((result.label).trim())+". "+text2.trim();
			label = label.trim();
			addItemWithLabel(label,link,result.getCategory());
			// A "*" link is listed but not counted, so the count covers real links only.
			if (!link.equals("*")) {
				totalResults += 1;
			}
		}
		entryCount = totalResults;
		String result;
		if (totalResults != 0) {
			String suffix = "";
			if (totalResults != 1) {
				suffix = "s";
			}
			String msg = MessageFormat.format(getCountMessage(),totalResults,suffix);
			if (isMobileMode()) {
				msg = spec.getValue()+" - "+msg;
			}
			// For example, startIndex 0 with a next page adds "&offset=50", while startIndex 100
			// adds "&offset=150" when there is a next page and always "&offset=50" as the previous
			// page.
			int startIndex = extractIntParam("offset=");
			String baseQuery = arguments[0];
			// Anything after the first "&" is dropped, so an old offset is never repeated in the
			// new paging links.
			int startOffset = baseQuery.indexOf("&");
			if (startOffset != -1) {
				baseQuery = baseQuery.substring(0,startOffset);
			}
			if (startIndex == 0) {
				if (hasNextPage) {
					addSourceEntry(baseQuery+"&offset=50");
				}
			}
			else {
				if (hasNextPage) {
					addSourceEntry(baseQuery+"&offset="+(startIndex+50));
				}
				addPreviousEntry(baseQuery+"&offset="+(startIndex-50));
			}
			outputSettings.title = "";
			result = renderWithLabels(msg,params.url,params.label);
		}
		else {
			// With no counted results, the body text is returned and the source is disabled.
			result = this.outputSettings.body;
			sourceState.list = null;
			sourceState.enabled = false;
		}
		return result;
	}
	@Override
	public final boolean isSearchable() {
		return true;
	} 
}
