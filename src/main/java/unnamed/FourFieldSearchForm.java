/*
 * Builds the HTML of a search page with three free-text fields and one drop-down, which posts to
 * the shared html endpoint. The constructor only stores its arguments and fetches the messages
 * instance. buildForm turns the parallel labels and values arrays into drop-down options and fills
 * a MessageFormat pattern with them and the stored texts. The submit and reset captions come from
 * getMessage, which falls back to the key itself.
 */
package unnamed;

import java.io.Serializable;
import java.text.MessageFormat;

import dalvevo.DalvevoMessages;

public final class FourFieldSearchForm implements Serializable
{
	private static final long serialVersionUID = 1L;
	private DalvevoMessages messages;
	private String fieldName;
	private String title;
	private String label1;
	private String label2;
	private String label3;
	private String help;
	/**
	 * labels and values are read as parallel arrays: labels[0] is the drop-down's caption, index 1
	 * is the preselected option, and each later index is one more option.
	 */
	private String[] labels;
	private String[] values;
	

	public FourFieldSearchForm(String fieldName, String title, String label1, String label2, String label3, String help, String[] labels, String[] values)
	{
		messages = DalvevoMessages.getInstance();
		this.fieldName = fieldName;
		this.title = title;
		this.label1 = label1;
		this.label2 = label2;
		this.label3 = label3;
		this.help = help;
		this.labels = labels;
		this.values = values;
	}

	
	public final String buildForm()
	{
		String htmlPage = "";

		// labels and values each need at least two entries, or the index 1 reads below throw
		// ArrayIndexOutOfBoundsException.
		String request = labels[0];

		String htmlPattern = "<h1>{0}</h1>" +
			"<form name=\"lsearch\" action=\"/ilocalisateur/rest/html\" " +
			"method=\"post\">" +
			"<input name=\"a\" type=\"hidden\" value=\"e\" />" +
			"<input name=\"s\" type=\"hidden\" value=\"{1}\" />" +
			"<label for=\"id1\">{2}</label>" +
			"<input id=\"id1\" name=\"p\" type=\"text\" value=\"\" />" +
			"<label for=\"id2\">{3}</label>" +
			"<input id=\"id2\" name=\"p2\" type=\"text\" value=\"\" />" +
			"<label for=\"id3\">{4}</label>" +
			"<input id=\"id3\" name=\"p3\" type=\"text\" value=\"\" />" +
			"<p><label for=\"id4\">{5}</label>" +
			"<select id=\"id4\" name=\"p4\"> {6}" +
			"</p><input type=\"submit\" value=\"{7}\" />" +
			"<input type=\"reset\" value=\"{8}\" /> " +
			"</form>" +
			"<article><div id=\"help\">{9}</div></article>";
		
		String reqType = "<option value=\"" + values[1] + "\" selected=\"selected\">" + labels[1] + "</option>";
		
		StringBuffer temp = new StringBuffer();
		
		// Starts at 2 because index 1 was already emitted as the selected option. With labels
		// {"Type","All","News","Sport"} the select shows All (selected), News and Sport. values
		// must be at least as long as labels.
		for(int i = 2; i < labels.length; i++)
		{
			temp.append("<option value=\"").append(values[i]).append("\">").append(labels[i]).append("</option>");
		}
		
		// The closing select tag is appended to the options because {6} sits right after the
		// opening select tag in the pattern.
		temp.append("</select>");
		
		// Arguments are inserted as given; MessageFormat parses only the pattern for braces and
		// quotes. Every <ul> in help gains id="help", so help must not be null.
		htmlPage = MessageFormat.format(htmlPattern, new Object[] {
				title, 
				fieldName, 
				label1, 
				label2, 
				label3, 
				request, 
				reqType + temp.toString(), 
				getMessage("msg.connect.search"), 
				getMessage("msg.connect.reset"), 
				help.replace("<ul>", "<ul id=\"help\">")
				});
		
		return htmlPage;
	}

	
	/**
	 * Returns the message for key. If the lookup throws, it prints the stack trace and returns the
	 * key itself. A null result becomes "".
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
