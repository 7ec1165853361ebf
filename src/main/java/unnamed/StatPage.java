/*
 * Builds a statistics page by fetching a second HTML page inside decorate, keeping its list after
 * the second heading, then appending the given content, a closing list tag and a footer with the
 * current year. The constructor sets the header with a trailing newline, ISO-8859-1 decoding and a
 * ul block filter.
 */
package unnamed;

import org.joda.time.DateTime;

public final class StatPage extends ConnexionSearch {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Passed unchanged to requestConfig.setUrl as the request address.
	 */
	private String sessionCode =  "0x255375937F86A81E2C4D6085B7C8E20729442F89B7CCEEC92351208FA4CAEA0726526297AADCFBCA214E6498A2CCE71F2E536A82A386FC1F2E532F93ADD7";
	
	private FilterPair listFilter = new FilterPair(new String[]{"<ul>"}, new String[]{"</ul>"});
	
	public StatPage() {
		super(PageEntry.STATINFO.code, PageEntry.STATINFO.title + "\n");
		this.requestConfig.setUrl(sessionCode);
		this.requestConfig.charset = "iso-8859-1";
		this.blockFilter.addFilter(listFilter);
	}

	@Override
	public final String decorate(final String content) {
		String text = "", ct;
		PageFetcher fetcher = new PageFetcher();
		String url = "http://service.example/rest/html/stat";
		try {
			// The separate fetch reuses this page's request params and current arguments.
			fetcher.process(url, null, "4", this.requestConfig.params, this.arguments, "iso-8859-1");
			text = fetcher.result;
			// Needs at least two "</h1>" in the page; with fewer, no statistics are kept.
			int hpos = text.indexOf("</h1>");
			hpos = text.indexOf("</h1>", hpos + 1);
			// keep everything from the second heading end onwards
			text = hpos != -1 ? text.substring(hpos) : "";
			// Puts each list item on its own line and removes leftover heading ends.
			text = text.replace("</li><li>", "</li>\n<li>").replace("</h1>", "");
		} catch (ConnectionException exception) {
			exception.printStackTrace();
		}	
		ct = String.valueOf(new DateTime().getYear());
		ct = String.format("\n<p>Copyright Marc DURAND, 2011 - %s</p>", ct);
		// If the fetch threw, text is still empty and the result is only the content, the closing
		// tag and the footer.
		return text + "\n" + content + "</ul>" + ct;
	}

	@Override
	public final boolean isVisible() {
		// Hidden whenever article mode is on.
		return !this.isArticleMode();
	}
	
	@Override
	public final boolean isSelectable() {
		return true;
	}
}
