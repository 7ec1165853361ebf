/*
 * Builds a search page with two free-text fields and one drop-down whose option values are
 * generated positions rather than supplied values. The constructor stores its arguments. buildForm
 * builds the options from labels, fills a MessageFormat pattern and takes the button captions from
 * getMessage, which falls back to the key.
 */
package unnamed;

import java.io.Serializable;
import java.text.MessageFormat;

import dalvevo.DalvevoMessages;

public final class ThreeFieldSearchForm implements Serializable
{
	private static final long serialVersionUID = 1L;
	private DalvevoMessages messages;
	private String fieldName;
	private String title;
	private String firstLabel;
	private String secondLabel;
	private String help;
	/**
	 * labels[0] is the drop-down caption and each later entry is an option; at least two entries
	 * are needed.
	 */
	private String[] labels;
	

	public ThreeFieldSearchForm(String fieldName, String title, String firstLabel, String secondLabel, String help, String[] labels)
	{
		messages = DalvevoMessages.getInstance();
		this.fieldName = fieldName;
		this.title = title;
		this.firstLabel = firstLabel;
		this.secondLabel = secondLabel;
		this.help = help;
		this.labels = labels;
	}

	
	public final String buildForm()
	{
		String htmlPage = "";

		String request = labels[0];
		String reqType = "";

		String htmlPattern = "<h1>{0}</h1>" +
			"<form name=\"lsearch\" action=\"/ilocalisateur/rest/html\" " +
			"method=\"post\">" +
			"<input name=\"a\" type=\"hidden\" value=\"e\" />" +
			"<input name=\"s\" type=\"hidden\" value=\"{1}\" />" +
			"<label for=\"id1\">{2}</label>" +
			"<input id=\"id1\" name=\"p\" type=\"text\" value=\"\" />" +
			"<label for=\"id2\">{3}</label>" +
			"<input id=\"id2\" name=\"p2\" type=\"text\" value=\"\" />" +
			"<p><label for=\"id3\">{4}</label>" +
			"<select id=\"id3\" name=\"p3\"> {5}" +
			"<input type=\"submit\" value=\"{6}\" />" +
			"<input type=\"reset\" value=\"{7}\" /> " +
			"</form>" +
			"<article><div id=\"help\">{8}</div></article>";
		
		// Option values count from 0. For labels {"Type","All","Books","Films"}: All=0 (selected),
		// Books=1, Films=2, so each value is one less than its index in labels.
		reqType = "<option value=\"" + 0 + "\" selected=\"selected\">" + labels[1] + "</option>";
		
		for(int i = 2; i < labels.length; i++)
		{
			reqType += "<option value=\"" + (i - 1) + "\">" + labels[i] + "</option>";
		}

		// The closing select tag joins the options because {5} follows the opening tag in the
		// pattern.
		reqType += "</select>";
		
		// Arguments fill {0} to {8} by position. Every <ul> in help gains id="help", so help must
		// not be null.
		htmlPage = MessageFormat.format(htmlPattern, new Object[] {
				title, 
				fieldName, 
				firstLabel, 
				secondLabel, 
				request, 
				reqType,
				getMessage("msg.connect.search"), 
				getMessage("msg.connect.reset"), 
				help.replace("<ul>", "<ul id=\"help\">")
				});
		
		return htmlPage;
	}

	
	/**
	 * If the lookup throws, it prints the stack trace and returns the key. A null result becomes
	 * "".
	 */
	private String getMessage(String key)
	{
		String msg;
		
		try
		{
			msg = messages.getString(key);
		}
		catch(Exception e)
		{
			msg = key;
			e.printStackTrace();
		}
		
		if(msg != null)
		{
			return msg;
		}
		else
		{
			return "";
		}
	}

}
