package unnamed;

import java.util.Arrays;

/**
 * The French definitions of a word: its page's section from the French heading to the next
 * language's.
 */
public final class WiktionaryDetailSource extends TextPage {

	private static final long serialVersionUID = 1L;

	public WiktionaryDetailSource() {
		super(SourceType.WIKTIONNAIRE_DETAIL.code, SourceType.WIKTIONNAIRE.title + "\n");
		record.kind = String.valueOf(ContentType.WIKI.ordinal());
		requestConfig.setUrl("https://fr.wiktionary.org/wiki/%1");
		requestConfig.encoding = "utf-8";
		blockFilter.setFilter(new FilterPair(new String[] { "id=\"Français\"" },
				new String[] { "<h2", "!<div class=\"printfooter\"" }));
		tagFilter.setTags(Arrays.asList(WikipediaDetailSource.CLEANUP));
		// The block starts inside the heading tag: the heading is opened again; a line per list item.
		resultFilter.setItems(Arrays.asList("id=\"Français\">", "<h2>", "<li", "\n<li"));
	}

	@Override
	public String getUrl() {
		return super.getUrl().trim().replace(' ', '_');
	}

	@Override
	public boolean isFiltered() {
		return true;
	}
}
