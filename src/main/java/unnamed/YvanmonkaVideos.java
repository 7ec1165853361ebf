/*
 * Lists videos from one section of a text page. setArguments uses the first argument to pick which
 * of two protect pages to fetch. searchList reads the second argument as a section number, finds
 * the matching "*" separator among the fetched entries, and adds every entry up to the next
 * separator. In HTML or mobile mode entries become YouTube detail items; otherwise they become
 * labelled links.
 */
package unnamed;

import java.io.Serializable;

/**
 * Chaîne Youtube liée au compte Yvanmonka.
 */
public final class YvanmonkaVideos extends AbstractListPage implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private String[] protectPages = {
			"protect/page/p-4-m.txt", "protect/page/p-3-m.txt", 
			};
	
	@Override
	public final String searchList(String html) {
		int currentPosition = 0;
		try {
			// A non-numeric section argument leaves the position at 0, which means the first
			// separator.
			currentPosition = Integer.valueOf(arguments[1]);
		} catch (NumberFormatException e) {
		}
		PageRequest request = new PageRequest(html, mode, requestConfig.getUrl());
		request.filters = linkFilter.getNotes();
		ResultList list = request.fetch(false);
		
		int itemCount = 0;
		boolean found = false;
		int i = 0;
		int startIndex = 0;
		int index = 0;
		// Recherche du séparateur « * » qui ouvre la section demandée
		for (;!found;) {
			if (index>=list.items.size() ) {
				break;
			}
			FeedRecord entry = list.items.get(index);
			String text = entry.url;
			// Separators are counted from 0, so for position 2 the search stops at the third "*"
			// entry.
			if (text.equals("*")) {
				if (currentPosition==i) {
					found = true;
					startIndex = index;
				}
				i++;
			}
			index++;
		}
		
		// If no matching separator exists, startIndex stays 0, so reading starts after the first
		// entry.
		index = startIndex+1;
		for (;;) {
			if (index>=list.items.size() ) {
				break;
			}
			FeedRecord entry = list.items.get(index);
			String text = entry.url;
			if (text.equals("*")) {
				break;
			}
			String link = list.items.get(index).getTitle();
			if (isHtmlMode() || isMobileMode()) {
				addItemFull(link, extractVideoId(text), "", DetailKind.YOUTUBE_DETAIL.code);
			} else {
				addItemWithLabel(link, text, "v");
			}
			itemCount++;
			index++;
		}
		
		this.entryCount = itemCount;
		String content = "";
		if (itemCount!=0) {
			String title = itemCount+" "+"Vidéos";
			String baseUrl = record.getBaseUrl()+"/blank";
			content = renderWithLabels(title, baseUrl, record.getValue());
			outputSettings.title = null;
		} else {
			content = outputSettings.body;
			sourceState.list = null;
			writeLog(record.getBaseUrl()+" The list is empty");
		}
		return content;
	}

	@Override
	public final void setArguments(String[] argumentArray) {
		if (argumentArray.length==2) {
			int currentId = 0;
			try {
				currentId = Integer.valueOf(argumentArray[0]);
			} catch (NumberFormatException e) {
			}
			// Only a two-element argument array changes the URL. An unparsable first argument
			// selects protectPages[0].
			requestConfig.setUrl(protectPages[currentId]);
		}
		super.setArguments(argumentArray);
	}

	public YvanmonkaVideos() {
		super(Newspaper.YVANMONKA_CHANNEL.code, Newspaper.YVANMONKA_CHANNEL_DETAIL.code, Newspaper.YVANMONKA_CHANNEL.description);
		requestConfig.setUrl(protectPages[0]);
		requestConfig.pageSize = 2;
	}
}
