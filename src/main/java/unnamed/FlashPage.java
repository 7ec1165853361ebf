package unnamed;

import java.util.List;

/**
 * The flash info bulletin (PageEntry.FLASH), and the base of pages that list a site's pages or
 * events. Each step name added here calls the next, as in TextPage: arguments (parseArguments),
 * result (parseEvents, formatDetails, then a page with no address lists its pages), the source link
 * (getHomeUrl), the cache (isCacheable, buildSource).
 */
public class FlashPage extends TextPage {

	private static final long serialVersionUID = 1L;

	/** The bulletin is a page kept on the server. */
	public FlashPage() {
		super(PageEntry.FLASH.code, PageEntry.FLASH.title + "\n");
		record.kind = String.valueOf(ContentType.FLASH.ordinal());
		requestConfig.setUrl("protect/page/flash.txt");
	}

	/** A tree page: its entries, address/label pairs, are the pages it offers. */
	public FlashPage(String code, String title, List<String> entries) {
		super(code, title);
		record.kind = String.valueOf(ContentType.TREE.ordinal());
		record.derivedName = code;
		requestConfig.choices = entries;
	}


	/**
	 * Takes r's description as the page title and its layout as the kind (those given), and makes
	 * the back link lead to the page's list.
	 */
	public final void applyRecord(ItemRecord r) {
		if (r.description != null && !r.description.equals(""))
			record.value = r.description;
		if (r.layout != null && !r.layout.equals(""))
			record.kind = r.layout;
		addParam(getItem());
	}




	@Override
	public void setParameters(String[] args) {
		parseArguments(args);
	}

	public void parseArguments(String[] args) {
		super.setParameters(args);
	}

	@Override
	public String processContent(String text) {
		return parseEvents(text);
	}

	public String parseEvents(String text) {
		return formatDetails(text);
	}

	public String formatDetails(String text) {
		return super.processContent(text);
	}

	/** The site's home, given as the original page when set. */
	public String getHomeUrl() {
		return null;
	}

	@Override
	public String getSourceUrl() {
		String h = getHomeUrl();
		return h != null ? h : super.getSourceUrl();
	}

	@Override
	public boolean allowsCache() {
		return isCacheable();
	}

	public boolean isCacheable() {
		return super.allowsCache();
	}

	@Override
	public CacheRequest getFeedSettings() {
		return buildSource();
	}

	public CacheRequest buildSource() {
		return super.getFeedSettings();
	}

	public boolean isLoginFree() {
		return false;
	}
}
