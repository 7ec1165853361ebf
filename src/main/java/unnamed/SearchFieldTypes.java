/*
 * Sets four input types for a TextRecord's fields; each is either "text" or the value already held
 * in inputType. All the work happens in the constructor. It sets title from the record, then
 * inputType from labelTail, then inputType2 to inputType4 from the detail, summary and extra
 * strings.
 */
package unnamed;

import java.io.Serializable;

import dalvevo.DalvevoMessages;

public final class SearchFieldTypes implements Serializable
{
	private static final long serialVersionUID = 1L;
	public String fieldName;
	public String title;
	public String inputType = "";
	public String inputType2 = "";
	public String inputType3 = "";
	public String inputType4 = "";
	public TextRecord model = null;
	private DalvevoMessages messages;
	

	public SearchFieldTypes(TextRecord model)
	{
		title = "";
		messages = DalvevoMessages.getInstance();
		this.model = model;

		fieldName = model.category;

		title = getMessage("title." + fieldName);
		title = model.title;

		// inputType becomes "text" only when labelTail is empty. Otherwise it keeps its initial
		// "", so later fields that copy it also get "".
		inputType = model.labelTail().equals("") ? "text" : inputType;
		
		String myInput = "";
		int startPos = -1;
		int endPos = -1;
		
		// Reads whatever follows the second "!!". For detail "a!!b!!number", myInput is "number"
		// and inputType2 copies inputType. With fewer than two markers, or nothing after the
		// second, inputType2 is "text".
		if(model.detail != null)
		{
			startPos = model.detail.indexOf("!!");
			
			if(startPos != -1)
			{
				endPos = model.detail.indexOf("!!", startPos + 2);
				if(endPos != -1)
				{
					myInput = model.detail.substring(endPos + 2);
				}
			}
		}
		
		inputType2 = myInput.equals("") ? "text" : inputType;
		
		// These resets stop a result from detail carrying into summary; the same steps repeat
		// before extra.
		startPos = -1;
		endPos = -1;
		myInput = "";
		
		if(model.summary != null)
		{
			startPos = model.summary.indexOf("!!");
			
			if(startPos != -1)
			{
				endPos = model.summary.indexOf("!!", startPos + 2);
				
				if(endPos != -1)
				{
					myInput = model.summary.substring(endPos + 2);
				}
			}
		}
		
		inputType3 = myInput.equals("") ? "text" : inputType;
		
		startPos = -1;
		endPos = -1;
		myInput = "";
		
		if(model.extra != null)
		{
			startPos = model.extra.indexOf("!!");
			if(startPos != -1)
			{
				endPos = model.extra.indexOf("!!", startPos + 2);
				
				if(endPos != -1)
				{
					myInput = model.extra.substring(endPos + 2);
				}
			}
		}
		
		inputType4 = myInput.equals("") ? "text" : inputType;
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
		catch (Exception e)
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
