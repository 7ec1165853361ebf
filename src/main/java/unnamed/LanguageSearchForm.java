/*
 * Builds a translation search page from a TextRecord: one text field plus source and target
 * language drop-downs that share the same option list. The constructor copies the record's
 * category and title. buildForm renders both lists from the record's parallel labels and values
 * arrays, starting at index 1. It then fills a MessageFormat pattern with the lists, captions from
 * the message lookup and the record's help text.
 */
package unnamed;

import java.io.Serializable;
import java.text.MessageFormat;

import dalvevo.DalvevoMessages;

public final class LanguageSearchForm implements Serializable
{
	private static final long serialVersionUID = 1L;
	private String fieldName;
	private String title;
	/**
	 * Kept so buildForm can read labels, values, help and labelHead after construction. The
	 * constructor dereferences it, so it must not be null.
	 */
	private TextRecord model = null;
	private DalvevoMessages messages;
	

	public LanguageSearchForm(TextRecord model)
	{
		title = "";
		messages = DalvevoMessages.getInstance();
		this.model = model;

		fieldName = model.category;
		title = model.title;
	}


	public final String buildForm()
	{
		String htmlTemplate = "<h1>{0}</h1>" +
			"<form name=\"lsearch\" action=\"/ilocalisateur/rest/html\" " +
			"method=\"post\">" +
			"<input name=\"a\" type=\"hidden\" value=\"e\" />" +
			"<input name=\"s\" type=\"hidden\" value=\"{1}\" />" +
			"<label for=\"id1\">{2}</label>" +
			"<input id=\"id1\" name=\"p3\" type=\"text\" value=\"\" />" +
			"<p><label for=\"id3\">{3}</label>" +
			"<select id=\"id3\" name=\"p\"> {4}" +
			"</p><p><label for=\"id4\">{5}</label>" +
			"<select id=\"id4\" name=\"p2\"> {6}" +
			"</p><input type=\"submit\" value=\"Traduire\" />" + 
			"<input type=\"reset\" value=\"{8}\" /> " +
			"</form>" +
			"<article><div id=\"help\">{9}</div></article>";
		
		StringBuffer temp = new StringBuffer();
		// Index 0 of labels is skipped. The source list marks index 1 and the target list below
		// marks index 2, so with labels {"Langue","French","English","German"} the lists start on
		// French and English. values must be at least as long as labels.
		for(int i = 1; i < model.labels.length; i++)
		{
			if(1 == i)
			{
				// This option is specially selected.
				temp.append("<option value=\"").append(model.values[i]).append("\" selected=^\"selected\">").append(model.labels[i]).append("</option>");
			}
			else
			{
				temp.append("<option value=\"").append(model.values[i]).append("\">").append(model.labels[i]).append("</option>");
			}
		}
		temp.append("</select>");

		// Built the same way as the source list, so both lists always offer the same options in
		// the same order.
		StringBuffer temp2 = new StringBuffer();
		for(int i = 1; i < model.labels.length; i++)
		{
			if(2 == i)
			{
				// This option is specially selected.
				temp2.append("<option value=\"").append(model.values[i]).append("\" selected=^\"selected\">").append(model.labels[i]).append("</option>");
			}
			else
			{
				temp2.append("<option value=\"").append(model.values[i]).append("\">").append(model.labels[i]).append("</option>");
			}
		}
		temp2.append("</select>");

		// Arguments are positional and must match the numbered slots in htmlTemplate. Every <ul>
		// in the record's help gains id="help".
		String htmlPage = MessageFormat.format(htmlTemplate, new Object[]{
			title, // {0}
			fieldName, // {1}
			model.labelHead(), // Head label {2}
			getMessage("msg.language.source"), // Source label {3}
			temp.toString(), // {4}
			getMessage("msg.language.target"), // {5}
			temp2.toString(), // {6}
			getMessage("msg.connect.search"), // {7} Submit Btn
			getMessage("msg.connect.reset"), // {8} Reset Btn
			model.help.replace("<ul>", "<ul id=\"help\">") // {9}
		});

		return htmlPage;
	}
	
	
	/**
	 * If the lookup throws, it prints the stack trace and returns the key. A null result becomes
	 * "".
	 */
	private String getMessage(String key)
	{
		String message;
		
		try
		{
			message = messages.getString(key);
		}
		catch(Exception e)
		{
			message = key;
			e.printStackTrace();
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

}
