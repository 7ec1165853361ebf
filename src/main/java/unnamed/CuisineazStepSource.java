/*
 * Lists the sections of a CuisineAZ recipe page as numbered entries. Each entry links to the page
 * URL followed by "!!" and the section's position. The page is limited to the block from "<h2" to
 * "</article>", and titles are taken from h2/h3 headings and the listed span markers. searchList
 * parses them in document order and stops at a "Commentaires" heading. It then renders a section
 * count, or returns the message body when nothing was found. Results are not cached.
 */
package unnamed;

import java.text.MessageFormat;
import java.util.ArrayList;

/**
 * Detailed steps of a recipe from CuisineAZ
 */
public final class CuisineazStepSource extends AbstractListPage {
	private static final long serialVersionUID = 1L;

	private String query; {
		query = "%1";
	}

	private HtmlBlockFilter articleMarkers; {
		articleMarkers = new HtmlBlockFilter(new String[] { "<h2" }, new String[] { "</article>" });
	}

	private UrlFilter titleMarkers; {
		titleMarkers = new UrlFilter(new String[] { "<_span class=\"dblock bold txt-dark-gray\">", "<h2", "<h3" }, new String[] { "<_/span>", "</h2>", "</h3>" });
	}

	public CuisineazStepSource() {
		super.item.kind = String.valueOf(ContentType.LIST_CUSTOM.ordinal());
		super.item.name = GroupEntry.CUISINEAZ_DETAIL.code;
		super.item.derivedName = GroupEntry.CUISINEAZ_DETAIL_DETAIL.code;
		super.item.value = GroupEntry.CUISINEAZ.label;

		urlFilter.add(titleMarkers);
		requestConfig.setUrl(query);
		requestConfig.charset = "utf-8";
		htmlFilter.include(articleMarkers);
	}

	@Override
	public final SourceInfo createRequest() {
		String pageUrl = arguments[0], inUrl = cleanText(pageUrl);
		return new SourceInfo(inUrl, 720, "hobby", "az");
	}

	@Override
	public final boolean usesPages() {
		return true;
	}

	@Override
	public final String getTreeUrl() {
		return GroupEntry.CUISINEAZ_TREE.code;
	}

	@Override
	public final boolean isCacheable() {
		return false;
	}

	@Override
	public final String searchList(String inContent) {
		PageParser parser = new PageParser(inContent, urlFilter, getBaseUrl());
		parser.withText = true;
		parser.ordered = true;
		parser.depth = 1;

		ArrayList<HtmlElement> elems = parser.parse();
		String inUrl = getSourceUrl();
		int pos = 0;
		for (int i = 0; i < elems.size(); ++i) {
			HtmlElement elem = elems.get(i);

			// Newlines are dropped and each run of paired spaces becomes one space. Four spaces
			// become one; three become two.
			String title = elem.html.replace("\n", "").replaceAll("(  )+", " ");
			// Short titles are bare step numbers or names, so "1" becomes "étape 1".
			if (title.length() <= 12) title = "étape " + title;
			// The first title containing "Commentaires" ends the list, and nothing after it is
			// added.
			if (title.indexOf("Commentaires") != -1) break;
			// Since the loop only exits early and never skips, i + 1 equals the count of entries
			// added so far plus one.
			String label = (i + 1) + " " + title;
			String url = inUrl + "!!" + elem.position;

			addItemWithLabel(label, url, elem.getLink());
			++pos;
		}

		// entryCount holds the number of sections listed, 0 when none.
		entryCount = pos;

		if (pos != 0) {
			// One section gives "1 section"; three give "3 sections".
			String plural = (pos == 1) ? "" : "s";
			String title = MessageFormat.format("{0} section{1}", pos, plural);

			if (!isArticleMode()) {
				String separator = " - ";

				// Outside article mode, the item's display name is prefixed, as in "Name - 3
				// sections".
				title = super.item.getDisplayName() + separator + title;
			}

			messagePage.title = "";

			return renderWithLabels(title, GroupEntry.CUISINEAZ.code + "/0", GroupEntry.CUISINEAZ.label);
		}

		String html = messagePage.body;
		// With no sections, the message body is returned and the list is cleared.
		requestSpec.list = null;

		return html;
	}
}
