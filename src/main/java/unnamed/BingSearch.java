/*
 * Sets up a list page that fetches Bing web results and turns the returned HTML into labelled
 * links. The constructor copies its link filter into the inherited URL filter, sets the query URL
 * template with UTF-8 encoding, and adds a block filter that keeps only the text between the given
 * start and end markers. searchList then parses the links, keeps the outside ones, and renders
 * them under a titled heading.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * BingSearch performs a request on bing to retrieve organic search results 
 *
 */

public final class BingSearch extends AbstractListPage implements Serializable
{
	private static final long serialVersionUID = 1L;

	/** The search url. */
	private String searchUrl = "https://www.bing.com/search?q=%1";

	/** The parser. */
	private HtmlBlockFilter parser = new HtmlBlockFilter(new String[]
	{
		"par pertinence"
	}
	, new String[]
	{

		">Suivant", "</body>"
	});

	/** The filter. */
	private UrlFilter filter = new UrlFilter(
	new String[]
	{
		"<a ", "_<div aria-level="
	}
	, new String[]
	{
		"</a>"
	}, null, new String[]
	{
		"javascript", "go.microsoft"
	}, null);

	/**
	 * Instantiates a new bing search.
	 */
	public BingSearch()
	{
		super(SearchEngine.BING.code, SearchEngine.GOOGLESEARCH.code + "d", SearchEngine.BING.value);
		this.urlFilter.copyFrom(filter);
		this.requestConfig.setUrl(this.searchUrl);
		this.requestConfig.encoding = "utf-8";
		this.blockFilter.addFilter(parser);
	}

	@Override
	public final String searchList(final String data)
	{
		final PageParser parser = new PageParser(data, this.urlFilter, this.searchUrl);
		parser.maxResults = 3;
		parser.firstPageOnly = true;
		final ArrayList<HtmlElement> list = parser.parse();
		int addedCount = 0;
		for (int i = 0; i < list.size(); i++)
		{
			HtmlElement entry = list.get(i);
			final String title = entry.title;
			String url = entry.href;
			// Any link whose address contains ".bing." is skipped, so the list shows only outside
			// sites and not Bing's own pages.
			final int index = url.indexOf(".bing.");
			if (index != -1)
			{
				continue;
			}
			this.addItemWithLabel(title, url, "v");
			addedCount++;
		}
		String output;
		if (addedCount != 0)
		{
			output = this.renderOutput("Votre recherche bing : " + this.arguments[0]);
		}
		else
		{
			// When no link was kept, the message page's body is returned instead, and the request
			// spec's list is cleared and the spec disabled.
			output = this.messagePage.body;
			this.requestSpec.list = null;
			this.requestSpec.enabled = false;
		}
		return output;
	}

	@Override
	public final boolean isRedirect()
	{
		return false;
	}
}
