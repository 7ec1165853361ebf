/*
 * Derives a field name and page title from a TextRecord. The title is the message for "title."
 * plus the category, unless that message is empty or contains "title", in which case the record's
 * own title is used.
 */
package unnamed;

import java.io.Serializable;

import dalvevo.DalvevoMessages;

public final class SearchFieldInfo implements Serializable
{

	private static final long serialVersionUID = 1L;
	public String fieldName;
	public String title;
	public TextRecord model = null;
	private DalvevoMessages messages;
	

	public SearchFieldInfo(TextRecord model)
	{
		title = "";
		messages = DalvevoMessages.getInstance();
		this.model = model;

		fieldName = model.category;

		title = getMessage("title." + fieldName);
		
		// The "title" check catches a lookup that fell back to its key: for category "presse" a
		// failing lookup returns "title.presse", so model.title is used.
		if(title.equals("") || title.indexOf("title") != -1)
		{
			title = model.title;
		}
	}

	
	/**
	 * If the lookup throws, it prints the stack trace and returns the key. A null result becomes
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
