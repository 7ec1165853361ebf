/*
 * Searches the public services directory. The URL template takes the who/what and where values as
 * %1 and %2, and the response is cut between the first h1 and a </ul>. searchList turns up to ten
 * parsed links into numbered items. When the page reports no result, it clears and disables the
 * source state instead.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Recherche dans l'annuaire des services publics.
 */
public final class PublicDirectorySearch extends AbstractListPage implements Serializable {

	private static final long serialVersionUID = 1L;

	private String searchUrlTemplate = 
			"https://lannuaire.service-public.fr/recherche?whoWhat=%1&where=%2";

	private LinkFilter resultFilter = new LinkFilter(
			new String[]{"<a "}, 
			new String[]{"</a>"});

	private FilterPair listFilter = new FilterPair(
			new String[]{"<h1"},
			new String[]{"</ul>"});

	@Override
	public final String searchList(String html) {
		// A page containing "Aucun</span>" is treated as empty before any parsing, and the title
		// gets a trailing newline.
		if (html.indexOf("Aucun</span>")!=-1) {
			record.title = PageId.ANNUAIRE.title+"\n";
			outputSettings.title = "";
			sourceState.list = null;
			sourceState.enabled = false;
			return "<p>Aucun résultat</p>";
		}
        JourneyParser parser = new JourneyParser(html, linkFilter, getPageUrl());
        ArrayList<SearchResult> links = parser.parse();
        // Caps the list at ten. With 14 links, items 1 to 10 are added, each title prefixed by its
        // 1-based number.
        int resultCount = Math.min(links.size(), 10);
        for (int i=0; i<resultCount; i++) {
            SearchResult item = links.get(i);
            String title = item.label;
            // Drops everything up to and including ".fr ", so "x.fr Mairie" becomes "Mairie".
            int pos = title.indexOf(".fr ");
            if (pos!=-1) {
            	title = title.substring(pos+4);
            }
            String url = item.url.trim();
            addItem((i+1)+" "+title, url);
        }
        String content = "";
        if (resultCount!=0) {
            content = renderOutput(formatCount("msg.list.countresult", resultCount));
        } else {
        	// With no links, the inherited body is returned and the source list is cleared and
        	// disabled.
        	content = outputSettings.body;
    		sourceState.list = null;
    		sourceState.enabled = false;
        }
		return content;
	}

    @Override
    public final boolean isHtmlOutput() {
		return true;
	}
	
	public PublicDirectorySearch() {
		super(PageId.ANNUAIRE.code, PageId.ANNUAIRE_DETAIL.code, PageId.ANNUAIRE.title);
		linkFilter.copyFrom(resultFilter);
		requestConfig.setUrl(searchUrlTemplate);
		String[] paramArray = {"%1","%2"};
		requestConfig.setParams(paramArray);
		requestConfig.pageSize = 2;
		blockFilter.copyFrom(listFilter);
		requestConfig.useGet = true;
	}
	
}
