/*
 * Lists the newest titles from the news page and keeps only the audio "Daisy voix" editions. The
 * parser uses the item filter to turn the fetched HTML into SearchResults. Each label is joined
 * with the item's text from its first list tag onward, and each match is linked to the detail
 * view. The number of real links sets entryCount and the title message, and an empty list falls
 * back to the body text and disables the source.
 */
package unnamed;

import java.text.MessageFormat;
import java.util.ArrayList;

public final class BnfaNews extends ApiSearch {
	private static final long serialVersionUID = 1L;
	private String newsUrl = "http://www.bnfa.fr/nouveautes";
	private LinkFilter itemTags = new LinkFilter(new String[]{"<h2"},new String[]{"</li>"},new String[]{"livre"},null);
	private FilterPair articleTags = new FilterPair(new String[]{"<article"},new String[]{"/body"});
	private ConnectionFilter numeroTags = new ConnectionFilter(new String[]{"<span class=\"numero","</span>","<img","/>"});
	private SplitFilter fieldTags = new SplitFilter(new String[]{"<span>","","</span>","","<span class=\"auteur\">","","<span class=\"numero-resultat\">",""});
	public BnfaNews() {
		this.spec.setType(DetailType.BNFANEWS);
		// Entries chosen from the news list open in the detail view, not in this list's own view.
		this.spec.url = DetailType.BNFA_DETAIL.code;
		this.linkFilter.add(itemTags);
		this.blockFilter.add(articleTags);
		this.queryParams.setUrl(this.newsUrl);
		this.tagFilter.tags = numeroTags.getTags();
		this.textUtils.tags = fieldTags.tags;
	}
	@Override
	public final String searchList(String urlResult) {
		JourneyParser parser = new JourneyParser(urlResult,this.linkFilter,getUserAgent());
		ArrayList<SearchResult> results = parser.parse();
		int totalResults = 0;
		for (int i=0;i<results.size();i++) {
			SearchResult result = results.get(i);
			String text = result.text;
			// Everything from the first "<li>" on is kept as extra description; if there is none,
			// the label stands alone.
			int offset = text.indexOf("<li>");
			String text2 = "";
			if (offset != -1) {
				text2 = text.substring(offset);
			}
			String link = (result.url).trim();
			String label = ((result.label).trim())+". "+text2.trim();
			// only the audio (Daisy) editions are listed
			if (label.indexOf("Daisy voix") != -1) {
				this.addLink(label.trim(),link,"",DetailType.BNFA_DETAIL.code);
				// A link equal to "*" is still added to the list but is not counted.
				if (!link.equals("*")) {
					totalResults += 1;
				}
			}
		}
		entryCount = totalResults;
		String msg;
		String result;
		if (totalResults != 0) {
			String suffix = "s";
			// The plural suffix is empty only for exactly 1 result, so 3 results give "s".
			if (totalResults == 1) {
				suffix = "";
			}
			msg = MessageFormat.format(getCountMessage(),totalResults,suffix);
			if (this.isMobileMode()) {
				// In mobile mode the spec's value is put in front of the count message.
				msg = spec.getValue()+" - "+msg;
			}
			outputSettings.title = "";
			result = renderWithLabels(msg,params.url,params.label);
		}
		else {
			result = this.outputSettings.body;
			this.sourceState.list = null;
			this.sourceState.enabled = false;
		}
		return result;
	}
	@Override
	public final boolean isSearchable() {
		return true;
	}
	@Override
	public final boolean isPaged() {
		return false;
	}
}
