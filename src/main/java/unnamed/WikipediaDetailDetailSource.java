package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * One section of an article (arguments: the title and the section number WikipediaDetailSource
 * lists, 0 the introduction).
 */
public final class WikipediaDetailDetailSource extends TextPage {

	private static final long serialVersionUID = 1L;

	public WikipediaDetailDetailSource() {
		super(SourceType.WIKIPEDIA_DETAIL_DETAIL.code, SourceType.WIKIPEDIA.title + "\n");
		record.kind = String.valueOf(ContentType.WIKI.ordinal());
		requestConfig.setUrl(WikipediaDetailSource.ARTICLE_URL);
		requestConfig.encoding = "utf-8";
		blockFilter.setFilter(new FilterPair(WikipediaDetailSource.BODY_START, WikipediaDetailSource.BODY_END));
		tagFilter.setTags(Arrays.asList(WikipediaDetailSource.CLEANUP));
		resultFilter.setItems(Arrays.asList("<li", "\n<li"));
	}

	@Override
	public String getUrl() {
		return super.getUrl().trim().replace(' ', '_');
	}

	/** A section number out of the article's gives no text, hence the page's error message. */
	@Override
	public String searchList(String html) {
		List<String[]> sections = WikipediaDetailSource.sections(html);
		int n;
		try {
			n = arguments.length > 1 ? Integer.parseInt(arguments[1].trim()) : 0;
		} catch (NumberFormatException e) {
			n = -1;
		}
		if (n < 0 || n >= sections.size())
			return "";
		String title = "<h1>" + normalizeText(arguments[0]).replace('_', ' ') + "</h1>";
		return n == 0 ? title + sections.get(0)[1] : title + "<h2>" + sections.get(n)[0] + "</h2>" + sections.get(n)[1];
	}

	@Override
	public boolean isFiltered() {
		return true;
	}
}
