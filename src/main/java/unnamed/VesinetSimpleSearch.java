/*
 * Library search list. The address takes two parameters and is read as ISO-8859-1; the page is cut
 * to its ul block, and each li link becomes an item. searchList numbers and counts the entries and
 * renders a count heading, or the no-result message.
 */
package unnamed;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;

public final class VesinetSimpleSearch extends AbstractListPage implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * The two placeholders of searchUrl, registered as the query's parameters.
	 */
	private String[] urlParams = {"%1", "%2"};
	private String searchUrl = "http://www.bsvesinet.fr/dalvevo/vesinet.php?find=%1&genre=%2";
	
	private LinkFilter itemTags = new LinkFilter(
			new String[] { "<li>"}, new String[] { "</li>" });
	
   	private FilterPair ulTags = 
			new FilterPair(new String[]{"<ul>"}, new String[]{"/ul>"});
	
	public VesinetSimpleSearch() {
		super(DetailType.VESINET.code, DetailType.VESINET_DETAIL.code, DetailType.VESINET.label);
		
		this.linkFilter.copyFrom(itemTags);
		this.queryParams.setUrl(searchUrl);
		this.blockFilter.copyFrom(ulTags);
		this.queryParams.encoding =  "iso-8859-1";
		this.queryParams.setParams(urlParams);
		this.queryParams.minCount = 0;
	}

	@Override
    public final String searchList(String input) {
		// In lookup state the fetched text is returned untouched and no item is added.
		if (lookup) return input;

		PageParser parser = new PageParser(input, linkFilter, getPageUrl());
		ArrayList<HtmlElement> hrefs = parser.parse();
		int n = 1;
		int size = 0;
		for (int i=0; i < hrefs.size();i++){
			HtmlElement el = hrefs.get(i);
			String title = el.text;
			String url = el.url.trim();
			
			String txt = title;    
			// number the real entries, "*" marks a non-link entry
			if (isEnabled() && !url.equals("*")){
				txt = (n++) + " " + title; 
				}
			// Entries whose url is "*" are still added as items but are not numbered or counted.
			addItem(txt, url);
			if (! url.equals("*")) size++;
			}
		resultCount = size;
		if (size != 0){
		  // Plural suffix: a size of 1 gives "" and a size of 3 gives "s", passed as the second
		  // argument of the count message.
		  String s = size == 1 ? "" : "s";
	      String text = MessageFormat.format(getCountMessage(), size, s);
	      if (!isArticleMode()) text = super.record.getValue() + " - " + text;
	      return renderWithLabels(text, params.url, params.label);
		 }
		 else {
			 String no_result = messagePage.body;
			 // With no result the list is cleared and the message page body is shown instead.
			 requestSpec.list = null;
			 return no_result;
		 }
	}

	@Override
	public final boolean isFiltered() {
		return true;
	}
}
