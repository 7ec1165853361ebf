/*
 * Lists podcast feeds and, once one is chosen, shows its items as numbered links, with YouTube
 * detail addresses handled apart. setArguments sets selectedIndex from an index into the paired
 * item list. While it is -1, load skips the fetch and buildResults returns the cleaned list;
 * otherwise the fetched page becomes links and a count heading.
 */
package unnamed;

import java.util.List;

public class VideoFinder extends AbstractVideoSource {

	private static final long serialVersionUID = 1L;
	private int selectedIndex = -1;
	private TextDecoder decoder = new TextDecoder();
	/**
	 * When true, setArguments leaves selectedIndex unchanged and only passes the tokens on.
	 */
	public boolean disabled = false;

	public VideoFinder() {
		super();
		record.value = "podcast";
		record.name = "podcast";
		record.derivedName = "podcast";
		record.kind = String.valueOf(ContentType.PODCAST.ordinal());
	}

	@Override
	public final void setArguments(String[] tokens) {
		if (!disabled && tokens.length > 0) {
			try {
				selectedIndex = Integer.valueOf(tokens[0]);
				requestConfig.getUrl();
				List<String> items = requestConfig.getItems();
				// Example: six items give three pairs, so token "1" decodes item 2 into the
				// request address, while token "3" leaves the address unchanged.
				if (selectedIndex < items.size() / 2) {
					String url = decoder.decode(items
							.get(selectedIndex * 2));
					requestConfig.setUrl(url);
				}
			} catch (Exception e) {
				// a feed URL was given instead of an index
				if (tokens[0].startsWith("http"))
					selectedIndex = 0;
				else
					selectedIndex = -1;
			}
		}
		// A direct http token only sets selectedIndex to 0; the request address is not replaced
		// with it. The tokens always reach the parent.
		super.setArguments(tokens);
	}

	@Override
	public final boolean isSelectable() {
		return true;
	}

	@Override
	public final String buildResults(String source) {
		if (selectedIndex == -1) {
			List<String> items = requestConfig.getItems();
			// remove the replay / download suffixes from the titles
			for (int i = 0; i < items.size(); i++) {
				String t = items.get(i);
				t = t.replace("Le replay, t\u00e9l\u00e9chargement, podcast", "");
				t = t.replace("Le replay, t\u00e9l\u00e9chargement", "");
				// Stripping is done in place on the stored items.
				items.set(i, t);
			}
			return buildPageList();
		} else {
			PageRequest parser = new PageRequest(source, referer,
					requestConfig.getUrl());
			ResultList results = parser.fetch(true);
			// Commas are removed and + turned into spaces to form the page title, which becomes
			// the record value when results exist.
			String articleTitle = parser.evaluateContent();
			articleTitle = articleTitle.replace(",", "").replace("+", " ")
					.trim();
			for (int i = 0; i < results.items.size(); i++) {
				FeedRecord item = results.items.get(i);
				String title = item.formatTitle(item.title);
				String url = results.items.get(i).url;
				if (isHtmlMode() || isMobileMode()) {
					// In HTML and mobile modes, an address containing the YouTube detail code gets
					// an item holding the extracted video id; other addresses are linked as they
					// are.
					if (url.indexOf(DetailKind.YOUTUBE_DETAIL.code) != -1) {
						addItemFull((i + 1) + " " + title,
								extractVideoId(url), "",
								DetailKind.YOUTUBE_DETAIL.code);
					} else {
						addItemWithLabel((i + 1) + " " + title, url, "");
					}
				} else {
					if (url.indexOf(DetailKind.YOUTUBE_DETAIL.code) != -1) {
						addItemWithLabel((i + 1) + " " + title, url, "v");
					} else {
						// In other modes, non-YouTube addresses go through the ecouter wrapper,
						// and all items use code v.
						url = "ecouter?a=" + url;
						addItemWithLabel((i + 1) + " " + title, url, "v");
					}
				}
			}
			if (results.items.size() != 0) {
				String s = "";
				if (results.items.size() > 1) {
					s = "s";
				}
				String count = results.items.size() + " r\u00e9sultat" + s;
				record.value = articleTitle;
				articleTitle = renderWithLabels(count, backLinkInfo.url,
						backLinkInfo.label);
			} else {
				// With no items, the message page body is returned and the request's list is
				// cleared.
				articleTitle = messagePage.body;
				requestSpec.list = null;
			}
			return articleTitle;
		}
	}

	@Override
	public final void load() throws ConnectionException {
		if (selectedIndex == -1) {
			message = "***** no xml is needed *****";
		} else {
			super.load();
		}
	}
}
