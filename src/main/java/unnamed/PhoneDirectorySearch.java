/*
 * Runs a directory search by who and where terms and builds a paged list page from the result
 * HTML. setArguments normalizes both terms, takes an optional page number from a suffix on the
 * second term or from a third argument, and appends it to the search URL before the base class
 * stores the arguments. searchList then parses the fetched page, adds a result-counter item and
 * one item per entry, and adds next and previous page links built from the stored arguments. An
 * empty result returns the message page body and disables the request.
 */
package unnamed;

import java.util.ArrayList;

public class PhoneDirectorySearch extends AbstractListPage
{
    private static final long serialVersionUID = 1L;
    private String searchUrl = "http://www.118218.fr/recherche?geo_id=&distance=&category=&who=%1&where=%2&offset=0";
    private String[] queryParams = new String [] { "%1", "%2" };
    private UrlFilter linkParser = new UrlFilter (new String [] { "<h2>", "<address>", "<p class=\"telephone", "<p class=\"description" }, new String [] { "</a>", "</address>", "</p>" });
    public PhoneDirectorySearch()
    {
        this(FeedLabel.PAR118218);
    }
    /** The same search under another 118218 directory's code and title (Pro118218Page). */
    public PhoneDirectorySearch(FeedLabel directory)
    {
        super(directory.code, directory.code, directory.title);
        this.item.kind = String.valueOf(ContentType.LIST_CUSTOM.ordinal());
        this.requestConfig.setUrl(searchUrl);
        this.requestConfig.setParams(queryParams);
        this.requestConfig.limit = 0;
        this.linkFilter.add(linkParser);
    }
    @Override
    public final boolean isRestricted()
    {
        return true;
    }
    @Override
    public final boolean isFiltered()
    {
        return false;
    }
	@SuppressWarnings("unchecked")
	@Override
	public final String searchList(String output)
	{
		String html = output;
		PageParser parser = new PageParser (output, this.linkParser, this.searchUrl);
		parser.stripWhitespace = true;
		ArrayList <HtmlElement> list = parser.parse();
        // The counter text runs from the counter span's opening tag up to its closing tag and is
        // added first with "#*" appended, ahead of the entries.
        int idx = html.indexOf("<span id=\"SEL-compteur");
        int end;
        if ((idx != -1) && (end = html.indexOf("</span>", idx)) != -1)
        {
            String detail = html.substring(idx, end);
            addItem(detail + "#*", "*"); 
        }
		for (int i = 0; i < list.size(); i++)
		{
			HtmlElement element = list.get(i);
			String name = element.label;
			String value = element.text;
			// Every entry's value ends up as "*" whatever text was parsed, so entries differ only
			// by their label and link.
			if (!value.equals("*"))
				value = "*";
			addItemWithLabel(name, value, element.getLink());
		}
		// store query components for next pages
		String query = this.arguments [0] + "!!" + this.arguments [1] + "!!";
		// A page value of 0 is treated as page 1. A next link is added only when the HTML contains
		// ">Suivant<", and a previous link is added only from page 2 on; for example, page 3 adds
		// query+"4" as next and query+"2" as previous.
		int page = extractIntParam("page=");
        if (page == 0)
            page++;
        boolean next = html.indexOf(">Suivant<") != -1;
		if (page == 1)
		{
			if (next)
			    addSourceEntry(query + (page + 1));
		}
		else
		{
		    if (next)
		        addSourceEntry(query + (page + 1));
	        addLink(query + (page - 1));
		}
		// The count covers only parsed entries, not the counter item, so a page with just a
		// counter still takes the empty-result branch.
		int count = list.size();
		if (count != 0)
			output = renderOutput("Votre recherche 118218.FR : " + this.arguments [0]  + ", " + this.arguments [1]);
		else
		{
			output = this.messagePage.body;
			this.requestSpec.list = null;
			this.requestSpec.enabled = false;
		}
		return output;
	}
    @Override
	public final void setArguments(String[] args)
	{
		// With fewer than two arguments the URL is left alone and the limit becomes 2.
		if (args.length >= 2)
		{
			// '+' and encoded apostrophes become '-' in both terms before the page marker is
			// searched.
			args [0] = args [0].replace("+", "-").replace("%27", "-");
			args [1] = args [1].replace("+", "-").replace("%27", "-");
			String sep = "+-p+"; 
			int idx = args [1].indexOf(sep);
			if (idx == -1)
			{
				sep = "--p-";
				idx = args [1].indexOf(sep);
			}
			// A marker suffix such as "--p-2" is cut from the where term and sent as page 3,
			// because the number is incremented. A third argument is used as the page number
			// unchanged. Either way, a non-numeric page throws NumberFormatException from
			// Integer.valueOf.
			if (idx != -1)
			{
				// detect page number
				String page = args [1].substring(idx + sep.length());
				int number = Integer.valueOf(page);
				number++;
				this.searchUrl += "&page=" + number;
				args [1] = args [1].substring(0, idx);
				this.requestConfig.setUrl(this.searchUrl);
			}
			else
			if (args.length == 3)
			{
				int number = Integer.valueOf(args [2]);
				this.searchUrl += "&page=" + number;
				this.requestConfig.setUrl(this.searchUrl);
			}
		}
		else
		    this.requestConfig.limit = 2;
		super.setArguments(args);
	}
}
