/*
 * Fetches a random-selection page with two placeholders and turns its li-bounded links into list
 * items. searchList parses the input with the link filter, picks each title, numbers real entries
 * when enabled and counts only those whose URL is not "*". A non-zero count becomes a count
 * message, prefixed with the record value outside article mode; zero returns the message page body
 * and clears the request list.
 */
package unnamed;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;

public final class VesinetRandom extends AbstractListPage implements Serializable {

	private static final long serialVersionUID = 1L;
	private LinkFilter itemTags = new LinkFilter(
			new String[] { "<li>"}, new String[] { "</li>" });
	private String randomUrl = "http://www.bsvesinet.fr/dalvevo/random.php";
	private String[] urlParams = {"%1", "%2"};
	private FilterPair ulTags = new FilterPair(new String[]{"<ul>"}, new String[]{"/ul>"});

	public VesinetRandom() {
		super();
		this.linkFilter.copyFrom(this.itemTags);
		this.queryParams.setUrl(this.randomUrl);
		this.blockFilter.copyFrom(this.ulTags);
		this.queryParams.encoding =  "iso-8859-1";
		this.queryParams.setParams(this.urlParams);
		this.queryParams.minCount = 0;
		record.setDetailType(DetailType.VESINETALEATOIRE);
		record.detail = DetailType.VESINET_DETAIL.code;
	}

	@Override
	public final boolean isFiltered() {
		return true;
	}

	/**
	 * return vesinet code
	 */
	@Override
	public final String getSourceId() {
		return DetailType.VESINET.code;
	}

	@Override
	public final String searchList(String input) {
		PageParser parser = new PageParser(input, linkFilter, getPageUrl());
		ArrayList<HtmlElement> hrefs = parser.parse();
		int n = 1;
		int size = 0;
		for (int i=0; i < hrefs.size();i++){
			HtmlElement el = hrefs.get(i);
			String title = el.text;
			
			// prefer the longer label unless it is a "Cliquez" prompt
			String label = el.label;
			// Example: text "Roman" with label "Roman policier" takes the label; a label starting
			// "Cliquez" keeps the text even if longer.
			if (label != null && label.length() > title.length()
					&& !label.startsWith("Cliquez")) title = label;

			String url = el.url.trim();
			// A "*" URL is neither numbered nor counted: URLs a, *, b give titles "1 ...",
			// unchanged, "2 ..." and size 2.
			if (isEnabled() && !url.equals("*")){
				title = (n++) + " " + title; 
				}
			addItemWithLabel(title, url, el.getLink());
			if (! url.equals("*")) size++;
			}
		resultCount = size;
		if (size != 0){
		  // Plural suffix for the second format argument: size 3 gives "s", size 1 gives an empty
		  // string.
		  String s = size == 1 ? "" : "s";
	      String text = MessageFormat.format(getCountMessage(), size, s);
	      if (!isArticleMode()) text = super.record.getValue() + " - " + text;
	      return renderWithLabels(text, params.url, params.label);
		 }
		 else {
			 String no_result = messagePage.body;
			 requestSpec.list = null;
			 return no_result;
		 }
	}

}
