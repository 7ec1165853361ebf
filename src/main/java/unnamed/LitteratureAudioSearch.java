/*
 * Searches an audio-book site for a query and turns the matching MP3 links into a list page. The
 * constructor wires the search URL template, the link filter and the page block filter into the
 * inherited request config and filters before any load. searchList then parses the fetched page
 * with that link filter, adds one item per parsed link and renders a count message built from
 * getCountMessage. When nothing matches it returns the message page body instead and clears the
 * request list.
 */
package unnamed;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;

public final class LitteratureAudioSearch extends AbstractListPage implements Serializable
{
	private static final long serialVersionUID = 1L;
	private String searchUrl = "http://www.litteratureaudio.com/index.php?s=%1&sbutt=Ok";
	private UrlFilter linkParser = new UrlFilter(new String [] { "<div class=\"mp3\">" }, new String [] { "</a>" },
	        new String [] { ".mp3", "gratuit -mp3" }, new String [] { "cette adresse", "/email", "#comments", "#respond" });
	private HtmlBlockFilter pageFilter = new HtmlBlockFilter(new String [] { "<body" }, new String [] { "Tous nos livres audio gratuits" });
	public LitteratureAudioSearch()
	{
		super(DetailType.LITTERATURE_AUDIO.code, DetailType.LITTERATURE_AUDIO_DETAIL.code, DetailType.LITTERATURE_AUDIO.value);
		linkFilter.add(linkParser);
		requestConfig.setUrl(searchUrl);
		blockFilter.addFilter(pageFilter);
		this.requestConfig.charset = "utf-8";
		requestConfig.limit = 1;
	}
    @Override
    public final boolean isFiltered()
    {
        return true;
    }
	// puts a running number in front of each result label when enabled
	@Override
	public final String searchList(String input)
	{
		if (handled)
			return input;
		PageParser parser = new PageParser(input, linkFilter, getPageUrl());
		ArrayList <HtmlElement> list = parser.parse();
		int counter = 1;
		int count = 0;
		for (int i = 0; i < list.size(); i++)
		{
			HtmlElement element = list.get(i);
			String value = element.text;
			String text = element.text.trim();
			// Entries whose trimmed text is "*" get no number and are not counted, so counter and
			// count advance only for real results; for example, items A, *, B become "1 A", "*",
			// "2 B" with count 2.
			if (isEnabled() && !text.equals("*"))
				value = (counter++) + " " + value;
			String id = element.getLink();
			addItemWithLabel(value, element.url.trim(), id);
			if (!text.equals("*"))
				count++;
		}
		entryCount = count;
		if (count != 0)
		{
			String suffix = (count == 1) ? "" : "s";
			String msg = MessageFormat.format(getCountMessage(), count, suffix);
			if (!isArticleMode())
				msg = this.item.getValue() + " - " + msg;
			return renderWithLabels(msg, this.params.url, this.params.label);
		}
		else
		{
			String output = messagePage.body;
			this.requestSpec.list = null;
			return output;
		}
	}
}
