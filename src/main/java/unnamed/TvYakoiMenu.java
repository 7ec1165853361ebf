/*
 * Lists the episodes of one podcast page: the page is cut into episode blocks, and each block
 * holding an ".mp3" link becomes a "Ecouter" item whose title and address come from its data
 * attributes, counted for the page title.
 */
package unnamed;

import java.util.ArrayList;

public final class TvYakoiMenu extends AbstractListPage {
	private String podcastUrl = "https://audionow.fr/podcast/b5567659-71cd-4136-9820-67f05e02a566";
	private static String baseUrl = DeliveryMode.TVYAKOI.label;
	private static final long serialVersionUID = 1L;
	private UrlFilter episodeFilter = new UrlFilter(new String [] {"<div class=\"podcast-episode"}, new String [] {"</div>"});
	
	public TvYakoiMenu() {
		super(DeliveryMode.TVYAKOI.url, DeliveryMode.TVYAKOI_PLAYER.url, baseUrl);
		requestConfig.setUrl(podcastUrl);
		requestConfig.mode = 0;
		urlFilter.copyFrom(episodeFilter);
	}

	@Override
	public String searchList(String content) {
		PageParser parser = new PageParser(content,urlFilter, getSourceUrl());
		parser.depth = 3;
		parser.includeEmpty = true;
		ArrayList<HtmlElement> items = parser.parseElements();
		int count = 0;
		for (int i = 0; i < items.size(); i++) {
			HtmlElement elem = items.get(i);
			String html = elem.html;
			// Blocks without an ".mp3" link, including the empty ones the parser keeps, are
			// skipped and not counted.
			if (html.indexOf(".mp3") != -1) {
				String title = HtmlUtils.getAttribute(html, "data-audiotitle");
				String url = HtmlUtils.getAttribute(html, "data-audiolink");
				++count;
				if (!isArticleMode()) {
					addItemWithLabel("Ecouter " + title, url, "");
				} else {
					// In article mode the audio address goes through "ecouter?a=" with kind "v"
					// instead of being linked directly.
					addItemWithLabel("Ecouter " + title, "ecouter?a=" + url, "v");
				}
			}
		}
		// With three audio blocks the title reads "3 podcasts Yakoi"; the back link leads to the
		// VIEPRATIQUE menu.
		return renderWithLabels(count + " podcasts Yakoi", MenuCategory.VIEPRATIQUE.code + "/blank", MenuCategory.VIEPRATIQUE.title);
	}

	@Override
	public boolean isSingleStep() {
		return true;
	}

}
