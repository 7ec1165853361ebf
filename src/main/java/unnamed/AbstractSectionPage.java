/*
 * Extracts one section of an HTML page, located by a chapter number counted in h1 tags and a
 * section number counted in h2 tags. Both numbers come from arguments. The constructor sets a
 * customized item kind, page size 2 and a disabled source state.
 */
package unnamed;

public abstract class AbstractSectionPage extends AbstractTablePage {

	private static final long serialVersionUID = 1L;
	
	public AbstractSectionPage(String code, String url) { super();
		
		item.name = code;
		item.value = "";
		item.kindReference = String.valueOf(ContentType.CUSTIMIZED.ordinal());
		
		queryParams.setUrl(url);
		queryParams.pageSize = 2;
		
		this.sourceState.enabled = false;
	}
	
	@Override
	public final boolean isHtmlOutput() {
		return true;
	}
	
	@Override
	public final String buildResults(String contentToParse) {
		
		int start = 0;
		
		// Counts h1 tags from 1. Each search begins at start + 1, so with arguments "2" and "1"
		// the result starts at the first h2 after the second h1. A non-numeric argument makes
		// Integer.valueOf throw.
		int parentLevelStartIndex = Integer.valueOf(arguments[0]);
		
		if (parentLevelStartIndex == 0)
			return "";
		
		for (int i = 0; i < parentLevelStartIndex && start != -1; i++) {
			
			start = contentToParse.indexOf("<h1>", start + 1);
		}
		
		int sectionLevelStartIndex = Integer.valueOf(arguments[1]);
		
		if (sectionLevelStartIndex == 0)
			return "";
		
		for (int i = 0; i < sectionLevelStartIndex && start != -1; i++) {
			
			start = contentToParse.indexOf("<h2>", start + 1);
		}
		
		// a chapter or section beyond the last one shows nothing, as 0 does
		if (start == -1)
			return "";
		
		// The section ends at the next tag beginning with "<h", or at the end of the content when
		// none follows.
		int nextNode = contentToParse.indexOf("<h", start + 1);
		
		if (nextNode == -1) {
			
			nextNode = contentToParse.length();
		}
		
		String selectedSection = contentToParse.substring(start, nextNode);
		
		if (this.isArticleMode()) {
			
			selectedSection += "\nEntrer pour revenir aux sections";
		}
		
		return selectedSection;
	}
}
