/*
 * Builds a single-field search page from a TextRecord; the form is sent by GET. The constructor
 * resolves the title and buildForm resolves the submit caption. Both use message keys built from
 * the record's category, falling back to the record's title or the generic search caption.
 */
package unnamed;

import java.io.Serializable;
import java.text.MessageFormat;

import dalvevo.DalvevoMessages;

public final class TextSearchForm implements Serializable
{
	private static final long serialVersionUID = 1L;
	private String fieldName;
	private String title;
	private String inputType;
	private TextRecord model = null;
	private DalvevoMessages messages;
	

	public TextSearchForm(TextRecord model)
	{
		title = "";
		inputType = "text";
		messages = DalvevoMessages.getInstance();
		this.model = model;

		fieldName = model.category;
		// An empty message, or one that still holds a "{" placeholder, falls back to model.title.
		// For category "meteo" with message "Météo {0}", the record's title is used.
		title = getMessage("title." + fieldName);
		if(title.equals(""))
		{
			title = model.title;
		}
		else
		{
			if(title.indexOf("{") != -1)
			{
				title = model.title;
			}
		}
	}

	
	public final String buildForm()
	{
		// The category key "submit." plus fieldName takes precedence. When that lookup fails or
		// gives "", the generic msg.connect.search caption is used.
		String submitMsg = getMessage("submit." + fieldName);
		if(submitMsg.equals(""))
		{
			submitMsg = getMessage("msg.connect.search");
		}
		
		String htmlTemplate = "<h1>{0}</h1>" +
			"<form name=\"lsearch\" action=\"/ilocalisateur/rest/html\" " +
			"method=\"get\">" +
			"<input name=\"a\" type=\"hidden\" value=\"e\" />" +
			"<input name=\"s\" type=\"hidden\" value=\"{1}\" />" +
			"<label for=\"id1\">{2}</label>" +
			"<input id=\"id1\" name=\"p\" type=\"{3}\" value=\"\" required placeholder=\"{4}\">" + 
			"<input type=\"submit\" value=\"{5}\" />" +
			"<input type=\"reset\" value=\"{6}\" /> " +
			"</form>" +
			"<article><div id=\"help\">{7}</div></article>";
		
		
		// labelHead fills the label and labelMiddle the placeholder. The field is required, so the
		// browser blocks an empty submit. inputType is always "text" here.
		String htmlPage = MessageFormat.format(htmlTemplate, new Object[]{
			title, // {0}
			fieldName, // {1}
			model.labelHead(), // Head label {2}
			inputType, // {3}
			model.labelMiddle(), // Placeholder {4}
			submitMsg, // {5} Submit Btn
			getMessage("msg.connect.reset"), // {6} Reset Btn
			model.help.replace("<ul>", "<ul id=\"help\">") // {7}
		});
		
		return htmlPage;
	}

	
	/**
	 * Any exception becomes "", with no stack trace, unlike the other form classes.
	 */
	private String getMessage(String key)
	{
		String msg = "";
		
		try
		{
			msg = messages.getString(key);
		}
		catch(Exception e)
		{
			msg = "";
		}
		
		return msg;
	}

}
