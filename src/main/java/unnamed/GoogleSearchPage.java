package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * GoogleSearchPage performs a request on google to retrieve organic search results
 *
 */

public final class GoogleSearchPage extends AbstractListPage implements Serializable
{
	private static final long serialVersionUID = 1L;

	/** The search url. */
	private String searchUrl = "https://www.google.com/search?q=%1&hl=fr";

	/** Result links go through the "/url?q=" redirect, read back as the address it leads to. */
	private UrlFilter filter = new UrlFilter(
	new String[]
	{
		"<a "
	}
	, new String[]
	{
		"</a>"
	}, new String[]
	{
		"/url?q="
	}, new String[]
	{
		"webcache"
	}, new String[]
	{
		"/url?q="
	});

	public GoogleSearchPage()
	{
		super(SearchEngine.GOOGLESEARCH.code, SearchEngine.GOOGLESEARCH.code + "d", SearchEngine.GOOGLESEARCH.value);
		this.urlFilter.copyFrom(filter);
		// the redirect's parameters after its target are cut off
		this.urlFilter.expanded = true;
		this.requestConfig.setUrl(this.searchUrl);
		this.requestConfig.encoding = "utf-8";
	}

	@Override
	public final String getUrl()
	{
		return super.getUrl().trim().replace(' ', '+');
	}

	@Override
	public final String searchList(final String data)
	{
		if (this.handled)
		{
			return data;
		}
		final ArrayList list = new PageParser(data, this.urlFilter, this.getPageUrl()).parseResults();
		int addedCount = 0;
		for (int i = 0; i < list.size(); i++)
		{
			HtmlElement entry = (HtmlElement) list.get(i);
			if (entry.url.indexOf(".google.") != -1)
			{
				continue;
			}
			this.addItemWithLabel(entry.text, entry.url, "v");
			addedCount++;
		}
		if (addedCount == 0)
		{
			this.sourceState.list = null;
			return this.outputSettings.body;
		}
		return this.renderOutput("Votre recherche google : " + this.arguments[0]);
	}
}
