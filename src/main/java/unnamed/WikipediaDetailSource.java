package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * An article of the encyclopedia (argument: its title), listed by section: the introduction, then
 * one entry per second-level heading, each opening that section ("title!!n").
 */
public final class WikipediaDetailSource extends AbstractListPage {

	private static final long serialVersionUID = 1L;

	static final String ARTICLE_URL = "https://fr.wikipedia.org/wiki/%1";
	static final String[] BODY_START = { "<div id=\"mw-content-text\"" },
			BODY_END = { "<div class=\"printfooter\"", "!<div id=\"catlinks\"" };
	/** Edit links, reference calls and figures. */
	static final String[] CLEANUP = { "<span class=\"mw-editsection\"", "</span></span>", "<sup", "</sup>", "<figure",
			"</figure>" };

	public WikipediaDetailSource() {
		super(SourceType.WIKIPEDIA_DETAIL.code, SourceType.WIKIPEDIA_DETAIL_DETAIL.code, SourceType.WIKIPEDIA.title);
		requestConfig.setUrl(ARTICLE_URL);
		requestConfig.encoding = "utf-8";
		blockFilter.setFilter(new FilterPair(BODY_START, BODY_END));
		tagFilter.setTags(Arrays.asList(CLEANUP));
	}

	/** Spaces of the title become "_", as in the article addresses. */
	@Override
	public String getUrl() {
		return super.getUrl().trim().replace(' ', '_');
	}

	@Override
	public String searchList(String html) {
		if (handled)
			return html;
		List<String[]> sections = sections(html);
		for (int i = 0; i < sections.size(); i++)
			addItem(sections.get(i)[0], arguments[0] + "!!" + i);
		return formatResult(decodeEntry(arguments[0]).replace('_', ' '));
	}

	/** Heading and HTML of each section: the introduction (before the first h2), then one per h2. */
	static List<String[]> sections(String html) {
		String[] parts = html.replace("<h2 id=\"mw-toc-heading\"", "<p").split("<h2");
		List<String[]> sections = new ArrayList<String[]>();
		sections.add(new String[] { "Introduction", parts[0] });
		for (int i = 1; i < parts.length; i++) {
			int end = parts[i].indexOf("</h2>");
			String heading = end == -1 ? "" : JourneyParser.clean(parts[i].substring(parts[i].indexOf('>') + 1, end));
			sections.add(new String[] { heading, end == -1 ? parts[i] : parts[i].substring(end + 5) });
		}
		return sections;
	}

	@Override
	public boolean isFiltered() {
		return true;
	}
}
