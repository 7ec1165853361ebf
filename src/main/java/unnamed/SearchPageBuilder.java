/*
 * Produces fragments shared by pages: the page title, the script and style tags for the audio
 * player, footer navigation, message links, an audio element and a single drop-down search form.
 * Instances hold per-page state in title, pageUrl, service and showHeader. The table, navigation,
 * search-form and audio builders are static. Link texts come from getMessage, which here falls
 * back to "" rather than to the key.
 */
package unnamed;

import java.io.Serializable;
import java.text.MessageFormat;

import dalvevo.DalvevoMessages;

public final class SearchPageBuilder implements Serializable
{
	private static final long serialVersionUID = 1L;
	public String pageUrl = "";
	public boolean showHeader;
	public String title;
	private DalvevoMessages messages;
	/**
	 * A fixed block of tags: a modernizr build, jQuery and a cookie helper, then the Able Player
	 * stylesheet and script. Both constructors assign the same text.
	 */
	public String dependencyScripts;
	/** The page's code, as pageUrl. */
	public String service = "";
	
	
	/**
	 * pageUrl and service keep their initial "" in this form.
	 */
	public SearchPageBuilder()
	{
		showHeader = false;
		title = "Le Dalvevo - le web accessible à tous";
		messages = DalvevoMessages.getInstance();
		dependencyScripts = "\n<!-- Dependencies -->\n<script src=\"https://assets-host.example/ableplayer/modernizr.custom.js\"></script>\n" + 
		"<script src=\"//ajax.googleapis.com/ajax/libs/jquery/1.8.2/jquery.min.js\"></script>\n" + 
		"<script src=\"https://assets-host.example/ableplayer/js.cookie.js\"></script>\n" + 
		"<!-- Able Player CSS -->\n" + 
		"<link rel=\"stylesheet\" href=\"https://assets-host.example/ableplayer/ableplayer.min.css\" type=\"text/css\"/>\n" + 
		"<!-- Able Player JavaScript -->\n" + 
		"<script src=\"https://assets-host.example/ableplayer/ableplayer.js\"></script>";
	}

	
	/**
	 * Same setup as the no-argument constructor, plus pageUrl copied into both pageUrl and
	 * service.
	 */
	public SearchPageBuilder(String pageUrl)
	{
		showHeader = false;
		title = "Le Dalvevo - le web accessible à tous";
		messages = DalvevoMessages.getInstance();
		dependencyScripts = "\n<!-- Dependencies -->\n<script src=\"https://assets-host.example/ableplayer/modernizr.custom.js\"></script>\n" + 
		"<script src=\"//ajax.googleapis.com/ajax/libs/jquery/1.8.2/jquery.min.js\"></script>\n" + 
		"<script src=\"https://assets-host.example/ableplayer/js.cookie.js\"></script>\n" + 
		"<!-- Able Player CSS -->\n" + 
		"<link rel=\"stylesheet\" href=\"https://assets-host.example/ableplayer/ableplayer.min.css\" type=\"text/css\"/>\n" + 
		"<!-- Able Player JavaScript -->\n" + 
		"<script src=\"https://assets-host.example/ableplayer/ableplayer.js\"></script>";
		this.pageUrl = pageUrl;
		this.service = pageUrl;
	}

	/** The navigation put under a search page: back and home links. */
	public final String showFooter()
	{
		return backHomeNav();
	}

	
	/**
	 * Gives a nav holding a one-row table with only the home cell.
	 */
	public final String homeNav()
	{
		return wrapNav(wrapTable("<td><a href=\"/ilocalisateur/rest/service/accueil\">Accueil</a></td>"));
	}

	
	/**
	 * The same table as homeNav, with a back cell first whose click runs history.back().
	 */
	public final String backHomeNav()
	{
		return wrapNav(wrapTable("<td><a href=\"#null\" onclick=\"javascript:history.back();\">Retour</a></td><td><a href=\"/ilocalisateur/rest/service/accueil\">Accueil</a></td>"));
	}

	
	/**
	 * The cell text goes in as a MessageFormat argument, so braces or quotes in it are not parsed.
	 * The result ends with a newline.
	 */
	private static String wrapTable(String cellContent)
	{
		return MessageFormat.format("<table><tr>{0}</tr></table>\n", new Object[]{cellContent});
	}

	
	/**
	 * labels[0] names the drop-down, index 1 is the preselected option and later indices follow
	 * it. Both arrays need two or more entries, and values must be at least as long as labels.
	 */
	public static String buildSearchPage(String heading, String action, String label, String help, String labels[], String values[])
	{
		SearchData searchData = new SearchData(heading, action, label, help, labels, values);
		
		String htmlPattern = "<h1>{0}</h1>" + 
			"<form name=\"lsearch\" action=\"/ilocalisateur/rest/html\" " + "method=\"post\">" + 
			"<input name=\"a\" type=\"hidden\" value=\"e\" />" + 
			"<input name=\"s\" type=\"hidden\" value=\"{1}\" />" + 
			"<label for=\"id1\">{2}</label>" + 
			"<input id=\"id1\" name=\"p\" type=\"text\" value=\"\" />" + 
			"<p><label for=\"id3\">{3}</label>" + 
			"<select id=\"id3\" name=\"p2\"> {4}" + 
			"<input type=\"submit\" value=\"{5}\" />" + 
			"<input type=\"reset\" value=\"{6}\" /> " + 
			"</form>" + 
			"<article><div id=\"help\">{7}</div></article>";
		String request = searchData.labels[0];
		
		String reqType = "<option value=\"" + searchData.values[1] + "\" selected=\"selected\">" + searchData.labels[1] + "</option>";
		
		for(int i = 2; i < searchData.labels.length; i++)
		{
			reqType += "<option value=\"" + searchData.values[i] + "\">" + searchData.labels[i] + "</option>";
		}

		// The closing select tag joins the options because {4} follows the opening tag in the
		// pattern.
		reqType += "</select>";
		// Arguments fill {0} to {7} by position. searchData.action goes into {0}, the h1, and
		// heading goes into {1}, the hidden s field, so reordering either side changes where each
		// text lands.
		String htmlPage = MessageFormat.format(htmlPattern, new Object[] {
			searchData.action, 
			searchData.heading, 
			searchData.label, 
			request, 
			reqType, 
			searchData.getMessage("msg.connect.search"), 
			searchData.getMessage("msg.connect.reset"), 
			searchData.help.replace("<ul>", "<ul id=\"help\">")
			});
		return htmlPage;
	}

	
	private static String wrapNav(String cellContent)
	{
		return "<nav>" + cellContent + "</nav>";
	}

	
	/**
	 * Type "h" gives a paragraph linking url with the text of msg.link.0. Type "a" gives a newline
	 * and msg.link.1, without url. Any other type gives "", and a null type throws.
	 */
	public final String buildLink(String url, String type)
	{
		String link = "";
		
		if(type.equals("h"))
		{
			String msg = getMessage("msg.link.0");
			link = "<p><a href=\"" + url + "\">" + msg + "</a></p>";
		}
		else if(type.equals("a"))
		{
			String msg = getMessage("msg.link.1");
			link = "\n" + msg;
		}
		
		return link;
	}

	
	public final void prependTitle(String prepend)
	{
		// Each call stacks in front of the current title. For example, "Presse" gives "Presse - Le
		// Dalvevo - le web accessible à tous".
		title = prepend + " - " + title;
	}

	
	/**
	 * Unlike the form classes, a failing lookup yields "" and prints nothing, so callers can check
	 * for "" to detect a missing message.
	 */
	public final String getMessage(String key)
	{
		String message;
		
		try
		{
			message = messages.getString(key);
		}
		catch(Exception e)
		{
			message = "";
		}
		
		if(message != null)
		{
			return message;
		}
		else
		{
			return "";
		}
	}

	/**
	 * url is inserted as given. The element autoplays, preloads and carries the data-able-player
	 * attribute used with the player script from dependencyScripts.
	 */
	public static String buildAudioPlayer(String url)
	{
		String htmlPattern = "<audio id=\"audio1\" width=\"480\" preload=\"auto\" data-lang=\"fr\" data-able-player autoplay> <source type=\"audio/mpeg\" src=\"{0}\"></audio>";
		String htmlPage = MessageFormat.format(htmlPattern, new Object[] {
			url
			});
		return htmlPage;
	}
}
