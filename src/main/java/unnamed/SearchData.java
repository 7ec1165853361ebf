/*
 * Holds the parts of a single drop-down search page as package-visible fields: heading, action,
 * label, help, and the parallel labels and values arrays. It also resolves messages, falling back
 * to the key. SearchPageBuilder.buildSearchPage creates one and reads these fields directly.
 */
package unnamed;

import java.io.Serializable;

import dalvevo.DalvevoMessages;

public final class SearchData implements Serializable
{
	private static final long serialVersionUID = 1L;
	String heading;
	String action;
	String label;
	String help;
	String[] labels;
	String[] values;
	private DalvevoMessages messages;
	
	
	public SearchData(String heading, String action, String label, String help, String[] labels, String[] values)
	{
		messages = DalvevoMessages.getInstance();
		this.heading = heading;
		this.action = action;
		this.label = label;
		this.help = help;
		this.labels = labels;
		this.values = values;
	}
	

	/**
	 * If the lookup throws, it prints the stack trace and returns the key. A null message becomes
	 * "".
	 */
	public final String getMessage(String key)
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
