package unnamed;

import java.text.MessageFormat;

/**
 * PageBuilder formats strings into the dalvevoService XML pages.
 *
 */

public final class PageBuilder
{
	/** The view. */
	private String view = "list";
	
	/** The title. */
	public String title = "";
	
	/** The links. */
	public String links = "";

	/** The url. */
	public String url = "";
	
	/** The submit text. */
	public String submitText = "Rechercher";
		
	
	/**
	 * Instantiates a new page builder.
	 */
	public PageBuilder()
	{
	}

	/**
	 * Instantiates a new page builder.
	 *
	 * @param title the title
	 * @param view the view
	 */
	public PageBuilder(final String title, final String view)
	{
		this.title = title;
		this.view = view;
	}
	/**
	 * Find entry.
	 *
	 * @param code the code
	 * @return the detailed record
	 */
	public DetailedRecord findEntry(final String code)
	{
		DetailedRecord entry = null;
		for (final Item temp : Item.values())
		{
			if (code.equals(temp.code))
			{
				// invalid entries are only skipped when they have a title
				if (!temp.isVisible() && !temp.title.equals(""))
				{
					continue;
				}
				entry = new DetailedRecord(
				temp.title, temp.type, temp.category, temp.code, temp.labelHead(0, "m"), temp.labelMiddle(0, "m"), temp.labelTail(0, "m"), temp.detailHead(0, "m"), temp.summary, temp.remarks,
				temp.photos, temp.extra, temp.kind, temp.type, temp.extra);
				if (entry.type.equals("13"))
				{
					entry.extraLabel = "Retour " + MenuCategory.ANNUAIRES.title;
					entry.extraNote = this.getBaseUrl() + MenuCategory.ANNUAIRES.code + "/blank";
				}
				else if (entry.type.equals("11"))
				{
					entry.extraLabel = "Retour " + MenuCategory.HOBBY.title;
					entry.extraNote = this.getBaseUrl() + MenuCategory.HOBBY.code + "/blank";
				}
				else if (entry.type.equals("6"))
				{
					entry.extraLabel = "Retour " + MenuCategory.FLUX.title;
					entry.extraNote = this.getBaseUrl() + MenuCategory.FLUX.code + "/blank";
				}
				else if (entry.type.equals("12"))
				{
					entry.extraLabel = "Retour " + MenuCategory.OUVRAGES.title;
					entry.extraNote = this.getBaseUrl() + MenuCategory.OUVRAGES.code + "/blank";
				}
				else if (entry.type.equals("14"))
				{
					entry.extraLabel = "Retour " + MenuCategory.CULTURE.title;
					entry.extraNote = this.getBaseUrl() + MenuCategory.CULTURE.code + "/blank";
				}
				else if (entry.type.equals("4"))
				{
					entry.extraLabel = "Retour " + MenuCategory.TRANSPORT.title;
					entry.extraNote = this.getBaseUrl() + MenuCategory.TRANSPORT.code + "/blank";
				}
				else if (entry.type.equals("3"))
				{
					entry.extraLabel = "Retour " + MenuCategory.VIEPRATIQUE.title;
					entry.extraNote = this.getBaseUrl() + MenuCategory.VIEPRATIQUE.code + "/blank";
				}
				else if (entry.type.equals("18"))
				{
					entry.extraLabel = "Retour";
					entry.extraNote = this.getBaseUrl() + MenuCategory.ACCUEIL.code + "/blank";
				}
				else if (entry.type.equals("8"))
				{
					entry.extraLabel = "Retour " + MenuCategory.SERVICE.title;
					entry.extraNote = this.getBaseUrl() + MenuCategory.SERVICE.code + "/blank";
				}
				break;
			}
		}
		return entry;
	}

	/**
	 * Gets the service url.
	 *
	 * @return the service url
	 */
	public static String getServiceUrl()
	{
		String baseUrl = "https://service.example/app/rest/gps/service/";
		return baseUrl;
	}

	/**
	 * Detalled article to XML.
	 *
	 * @param detailledArticle the detailled article
	 * @return the string
	 */
	public final String toXml(final ItemRecord detailledArticle)
	{
		String result = "";
		final String service = getServiceUrl();
		String key = detailledArticle.getName();
		final DetailedRecord item = findEntry(key);
		String type = item.inputType();
		if (type.equals(""))
		{
			type = "text";
		}
		String placeholder = item.placeholder();
		if (!placeholder.equals(""))
		{
			placeholder = "<placeholder>" + placeholder + "</placeholder>";
		}
		String required = "1";
		int searchService = 0;
		try
		{
			searchService = Integer.valueOf(key);
		}
		catch (final NumberFormatException e)
		{
		}
		if (searchService >= 9530 && searchService <= 9599)
		{
			required = "0";
		}
		final String srequired = "\n<require>" + required + "</require>";
		result += "<dalvevoService>\n<view>input</view>\n<bak>\n<url>" + item.extraNote + "</url>\n<desc>" + item.extraLabel + "</desc>\n</bak>\n<title>"
		+ detailledArticle.getValue().trim() + "</title>\n<post>" + service + key + "</post>\n<submit>"
		+ submitText + "</submit>\n<help>" + item.helpText + "</help>\n<input>\n" + "<label>" + item.label()
		+ "</label>\n<type>" + type + "</type>\n\n<id>edit1</id>\n" + placeholder + srequired + "\n</input>\n</dalvevoService>";
		return (result);
	}



	/**
	 * Wrap placeholder.
	 *
	 * @param data the data
	 * @return the string
	 */
	public static String wrapPlaceholder(final String data)
	{
		if (data.equals(""))
		{
			return data;
		}
		return "<placeholder>" + data + "</placeholder>\n";
	}

	/**
	 * Builds the page.
	 *
	 * @param data the data
	 * @param requested the requested
	 * @param category the category
	 * @return the string
	 */
	public final String buildPage(final String data, final ItemRecord requested, final MobileNavigation category)
	{
		String error = "";
		if (data.startsWith("<dalvevoService>"))
		{
			return data;
		}
		String back = "";
		String provider = "";
		if (category.isComplete())
		{
			back = MessageFormat.format("<bak>\n<url>{0}</url>\n<desc>{1}</desc>\n</bak>\n",
			this.getBaseUrl() + category.url, category.title.startsWith("Retour") ? category.title : "Retour " + category.title);
		}
		final boolean hasProvider = !category.tag.equals("") && !category.id.equals("");
		if (hasProvider)
		{
			provider = MessageFormat.format("<source>\n<url>{0}</url>\n<desc>{1}</desc>\n</source>\n", category.tag,
			category.id);
		}
		error += "<dalvevoService>\n";
		error += "<view>text</view>\n";
		if (!requested.getName().equals("9508d") && !requested.getValue().contentEquals(""))
		{
			error += "<title>" + requested.getValue().trim() + "</title>\n";
		}
		error += back + "\n" + provider;
		error += "<text>";
		if (data.indexOf("<p>") == -1)
		{
			final String temp = data.replace("\n", "\r");
			final String[] paragraphs = temp.split("\r");
			int i = 0;
			String paragraph;
			while (i < paragraphs.length)
			{
				if (paragraphs[i].length() > 10)
				{
					if (paragraphs[i].startsWith("<") && paragraphs[i].endsWith(">"))
					{
						error += paragraphs[i] + "\n";
					}
					else
					{
						error += "<p>" + paragraphs[i] + "</p>\n";
					}
					++i;
				}
				else
				{
					paragraph = paragraphs[i];
					i++;
					while (i < paragraphs.length && paragraphs[i].length() < 10)
					{
						paragraph += " " + paragraphs[i];
						i++;
					}
					error += "<p>" + paragraph + "</p>\n";
				}
			}
		}
		else
		{

			error += data;
		}
		error += "</text>\n</dalvevoService>";
		return error;
	}

	/**
	 * The mobile view of a list that came out empty: its message as the page's text, with the
	 * list's title and back link.
	 */
	public final String buildMobileList(final String message, final ItemRecord requested, final MobileNavigation category)
	{
		return buildPage(message, requested, category);
	}

	/** The mobile audio view: the player of the podcast address, with its title and description. */
	public static String buildAudioPlayer(final String title, final String url, final String desc)
	{
		return podcastXml(title, url, desc);
	}

	/**
	 * Builds the list.
	 *
	 * @return the string
	 */
	public final String build()
	{
		final MobileNavigation category = new MobileNavigation(this.url);
		if (category.isComplete())
		{
			return buildMobile(category.url, "Retour " + category.title);
		}
		final String template = "<dalvevoService>\n" + "<view>" + view + "</view>" + "\n<title>{0}</title>"
		+ "{1}\n</dalvevoService>";
		return MessageFormat.format(template, title, links);
	}

	/**
	 * Podcast xml.
	 *
	 * @param title the title
	 * @param url the url
	 * @param desc the desc
	 * @return the string
	 */
	public static String podcastXml(final String title, final String url, final String desc)
	{
		final String template = "<dalvevoService>\n<view>podcast</view>\n<title>{0}</title>\n<podcast>\n<url>{1}</url>\n<desc>{2}</desc>\n</podcast>\n</dalvevoService>";
		return MessageFormat.format(template, title, url, desc);
	}

	/**
	 * Builds the mobile.
	 *
	 * @param url the url
	 * @param text the text
	 * @return the string
	 */
	public final String buildMobile(final String url, final String text)
	{
		final String template = "<dalvevoService>\n" + "<view>" + view + "</view>" + "\n<title>{0}</title>" + "\n<bak>\n<url>{1}</url>\n<desc>{2}</desc>\n</bak>{3}\n</dalvevoService>";
		final String result = MessageFormat.format(template, title, this.getBaseUrl() + url, text, links);
		return result;
	}

	/**
	 * Gets the base url.
	 *
	 * @return the base url
	 */
	private static String getBaseUrl()
	{
		String baseUrl = "https://service.example/app/rest/gps/service/";
		return baseUrl;
	}

	/**
	 * Adds the link.
	 *
	 * @param title the title
	 * @param baseUrl the base url
	 * @param code the code
	 */
	public final void addLink(final String title, final String baseUrl, final String code)
	{
		final String start = this.getBaseUrl();
		String url = start + baseUrl + "/" + code;

		if (code.equals("0u*"))
		{
			url = "#";
		}
		this.links += MessageFormat.format("\n<link>\n<url>{0}</url>\n<desc>{1}</desc>\n</link>", url, title);
	}
}
