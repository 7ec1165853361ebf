package unnamed;

import java.io.Serializable;

/**
 * Base for pages whose first screen is a fixed genre list. The values array must be at least as
 * long as the names array.
 */
public abstract class GenreSearchBase extends AbstractListPage implements Serializable
{
	private static final long serialVersionUID = 1L;
	private String[] genreNames = null;
	private String[] genreValues = null;
	public GenreSearchBase(String itemCode, String title, String message, String[] names, String[] values)
	{
		super(itemCode, title, message);
		this.requestConfig.limit = 1;
		this.genreNames = names;
		this.genreValues = values;
	}
    @Override
    public final boolean isFiltered()
    {
        return true;
    }
	@Override 
	public final void load()
	{
	    // Nothing is fetched. A placeholder output is set only when the page is not already
	    // handled.
	    logRequest();
	    // no xml is needed
        if (!handled)
        {
            this.output = "***** no xml is needed *****";
        }
	}
	@Override
	public final String searchList(String input)
	{
	    // already handled: return the input unchanged
        if (handled)
            return input;
		// default screen is a list of genres
		String key = this.arguments [0];
		// add each genre, keyed by the first argument and the genre value
		for (int i = 0; i < this.genreNames.length; i++)
		{
			String name = this.genreNames [i];
			String value = this.genreValues [i];
			// Keys are the first argument, then "!!", then the genre value, for example "x!!rock".
			addItem(name, key + "!!" + value);
		}
		return renderOutput("Sélectionnez un genre");
	}
}
