/*
 * Marks its record as JSON content and turns the parsed feed into numbered, labelled entries
 * followed by a result-count line.
 */
package unnamed;

import java.text.MessageFormat;

public final class DeezerProvider extends TextPage {
	private static final long serialVersionUID = 1L;
	private String configToken;

	public DeezerProvider() {
		this.configToken = "0xADDBFD1B30192042A6D7E2C92144669DAAD9A70E2C4C2096AAC8FB0E250E7595A6CAE4CAFC503E48768DE5042A4875507797";
		super.record.copyFrom(DetailKind.DEEZER);
		super.record.kind = String.valueOf(ContentType.JSON.ordinal());
		this.requestConfig.storeToken(this.configToken);
	}

	@Override
	public final String buildResultText(String rawContent) {
		// With skipFormatting set, the raw content is returned unchanged and no items are added.
		if (skipFormatting) {
			return rawContent;
		}
		FeedItem item;
		FeedItemList items;
		AttributeParser detailFilter = new AttributeParser(rawContent);
		items = detailFilter.parseList(this.pattern);
		for (int i = 0; i < items.items.size(); i++) {
			item = items.items.get(i);
			String text = item.id + ". " + item.title + ". " + item.description;
			String url = item.url;
			// Entries are numbered from 1, so the first item is labelled "1 <id>. <title>.
			// <description>".
			addItemWithLabel((i + 1) + " " + text, url, "v");
		}
		int size = items.items.size();
		String result;
		if (size != 0) {
			// The plural suffix is empty only for a single item: 1 item gives "1 Résultat", 3 give
			// "3 Résultats".
			String label = size == 1 ? "" : "s";
			result = formatLabel(MessageFormat.format("{0} R\u00e9sultat{1}", size, label));
		} else {
			// With no items, the message page body is returned instead and the request list is
			// cleared.
			result = this.messagePage.body;
			this.requestSpec.list = null;
		}
		return result;
	}

	@Override
	public final boolean isAvailable() {
		return true;
	}
}
