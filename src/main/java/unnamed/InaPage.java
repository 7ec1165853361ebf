/*
 * Searches an archive site for the words typed, keeps the links on the result page whose address
 * contains /video/ or /audio/, and lists them numbered, each tagged "v" so it is played. getUrl
 * supplies the search address and searchList parses the page it returned.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Radio and television archives matching the words searched; each entry is played.
 */
public final class InaPage extends AbstractListPage {

	private static final long serialVersionUID = 1L;

	private UrlFilter mediaFilter = new UrlFilter(new String[] { "<a " }, new String[] { "</a>" },
			new String[] { "/video/", "/audio/" }, null);

	public InaPage() {
		super(DetailKind.INA.code, DetailKind.INA.code + "d", DetailKind.INA.value);
		requestConfig.setUrl("https://www.ina.fr/recherche?q=%1");
		requestConfig.encoding = "utf-8";
		urlFilter.copyFrom(mediaFilter);
	}

	@Override
	public String getUrl() {
		// The whole address is trimmed, then each inner space becomes a plus sign: "a b" gives
		// "a+b".
		return super.getUrl().trim().replace(' ', '+');
	}

	@Override
	public String searchList(String html) {
		if (handled)
			return html;
		ArrayList links = new PageParser(html, urlFilter, getPageUrl()).parseResults();
		for (int i = 0; i < links.size(); i++) {
			HtmlElement link = (HtmlElement) links.get(i);
			addItemWithLabel((i + 1) + " " + link.text, link.url, "v");
		}
		if (links.isEmpty()) {
			sourceState.list = null;
			return outputSettings.body;
		}
		return formatResult(formatCount("msg.list.countresult", links.size()));
	}
}
