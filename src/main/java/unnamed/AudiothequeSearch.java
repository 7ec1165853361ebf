/*
 * Gathers one query from four catalogue sources into a single link list. load only logs the
 * request and sets placeholder text, so nothing is fetched at this level. searchList runs each
 * source in turn through searchSource, which copies the mode, the client IP and the first argument
 * into the source, runs it, and appends a heading link followed by its label/url pairs. The
 * per-source counts are summed to choose between the plain body text and a title that gives the
 * count.
 */
package unnamed;

import java.util.List;

public final class AudiothequeSearch extends ConnexionSearch {
	private static final long serialVersionUID = 1L;
	public AudiothequeSearch() {
		this.spec.url = DetailType.AUDIOTHEQUES.code;
		this.spec.list = DetailType.AUDIOTHEQUES.code;
		this.spec.file = DetailType.AUDIOTHEQUES.description;
	}
	@Override
	public final void load() {
		logRequest();
		responseText = "***** no xml is needed *****";
	}
	@Override
	public final String searchList(String remoteFileName) {
		int totalResults = 0;
		totalResults += searchSource(new EoleSearch(),"Eole");
		totalResults += searchSource(new VesinetSearch(),"Vesinet");
		totalResults += searchSource(new BsrSearch(),"BSR");
		totalResults += searchSource(new BnfaCatalogSearch(),"BNFA");
		// If no source produced a result, the list state is cleared and the configured body text
		// is returned instead of a counted title.
		if (totalResults == 0) {
			this.sourceState.list = null;
			renderOutput(outputSettings.title);
			return outputSettings.body;
		}
		return renderOutput(totalResults+" résultats");
	}
	// runs one source and appends its label/url pairs; returns the number of pairs added
	private int searchSource(ListResultEngine searchSource, String searchSourceName) {
		searchSource.setMode(mode);
		searchSource.setClientIp(clientIp);
		this.spec.url = searchSource.sourceState.getName()+"d";
		int totalResults = 0;
		try {
			searchSource.setArguments(new String[]{arguments[0]});
			searchSource.load();
			searchSource.runSearch();
			List results = searchSource.results;
			totalResults = results.size();
			// The source's results are a flat list of label/url pairs, so 20 entries hold 10
			// results; a longer list is cut to its first 20 entries.
			if (totalResults > 20) {
				addLink(searchSourceName+", Les 10 premiers résultats ","*");
				totalResults = 20;
			}
			else {
				String suffix = "";
				if (totalResults > 2) {
					suffix = "s";
				}
				// Halving turns entries into results: 6 entries give "3 résultats", and 2 entries
				// give "1 résultat".
				addLink(searchSourceName+", "+totalResults/2+" résultat"+suffix,"*");
			}
			// Stepping by two reads each label with the url that follows it.
			for (int i=0;i<totalResults;i+=2) {
				String label = (String) results.get(i);
				String url = (String) results.get(i+1);
				this.addLink(label,url);
			}
		}
		catch (Exception exn) {
		}
		return totalResults/2;
	}
	@Override
	public final boolean isSearchable() {
		return true;
	}
	@Override
	public final boolean isCacheable() {
		return false;
	} 
	@Override
	public final boolean isTopLevel() {
		return true;
	} 
}
