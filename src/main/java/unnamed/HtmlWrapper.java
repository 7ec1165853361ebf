/*
 * Static helpers wrap non-empty text in h1, ul or li tags with a leading newline and return "" for
 * empty text. wrapParagraph does the same for p, but takes its separator from the marker field.
 */
package unnamed;

public final class HtmlWrapper
{
	/**
	 * While this is "a", wrapParagraph prefixes "#*" instead of a newline.
	 */
	public String marker = "a";
	
	public static String wrapH1(String head)
	{
		String response;

		if(head.equals(""))
		{
			response = "";
		}
		else
		{
			response = "\n<h1>" + head + "</h1>";
		}
		
		return response;
	}

	
	public static String wrapUl(String list)
	{
		String response;
		
		if(list.equals(""))
		{
			response = "";
		}
		else
		{
			response = "\n<ul>" + list + "</ul>";
		}
	
		return response;
	}

	
	public static String wrapLi(String item)
	{
		String response;
		
		if(item.equals(""))
		{
			response = "";
		}
		else
		{
			response = "\n<li>" + item + "</li>";
		}
	
		return response;
	}

	
	/**
	 * For "Hi" with marker "a" the result is "#*<p>Hi</p>"; any other marker gives "\n<p>Hi</p>".
	 * A null text throws.
	 */
	public final String wrapParagraph(String text)
	{
		String response;
		
		String sep;
		if(marker.equals("a"))
		{
			sep = "#*";
		}
		else
		{
			sep = "\n";
		}
		
		if(text.equals(""))
		{
			response = "";
		}
		else
		{
			response = sep + "<p>" + text + "</p>";
		}
		
		return response;
	}

}
