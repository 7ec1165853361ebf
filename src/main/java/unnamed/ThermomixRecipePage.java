/*
 * Configures an AbstractTablePage for a recipe detail page fetched through a proxy URL template.
 * The constructor passes its own tag list, proxy template, replacement strings and ingredient
 * block range into the inherited tagFilter, requestConfig, textUtils and blockFilter.
 * normalizeTableHtml then removes newlines and cuts two marked sections from the page.
 */
package unnamed;

import java.io.Serializable;

public final class ThermomixRecipePage extends AbstractTablePage implements Serializable
{
	private static final long serialVersionUID = 1L;
	private String proxyUrlTemplate = "http://www.proxy-host.example/relay/proxy.php?url=%1";
	private TagFilter recipeFilter = new TagFilter(new String[]{"<span class=\"recipe_created_for", "<div class=\"global-active preparation-active\"", "<span class=\"step-number\"", "</span>"});
	private HtmlBlockFilter ingredientRange = new HtmlBlockFilter(new String[]{"<div class=\"ingredients"}, new String[]{"<div class=\"accessories\">"});
	/**
	 * Entries alternate a search text and its replacement; for example, "<li" is followed by
	 * "#*<li", and "Difficulty" by "Difficulté".
	 */
	private TextUtils textFilter = new TextUtils(new String[]{"<h", "#*#*<h", "<li", "#*<li", "&amp;#039;", "'", "alt=\"Couvercle verrouillé\" />", "> couvercle verrouillé ", ">acheter maintenant<", "><", "Ajouter à la liste de courses", "", "Difficulty", "Difficulté"});

	
	public ThermomixRecipePage()
	{
		// The label passed to super has a newline appended.
		super(GroupEntry.THERMOMIX_DETAIL.code, GroupEntry.THERMOMIX.label + "\n");
		tagFilter.setTags(recipeFilter.getTags());
		requestConfig.setUrl(proxyUrlTemplate);
		textUtils.replacements = textFilter.items;
		blockFilter.set(ingredientRange);
	}

	
	@Override
	public final boolean isLocalisable()
	{
		return false;
	}
	
	
	@Override
	public final boolean isHtmlOutput()
	{
		return true;
	}


	@Override
	public final String normalizeTableHtml(String html)
	{
		// Newlines are removed first. The text between the two occurrences of the preparation
		// heading is cut, then the same is done for the accessories heading.
		return removeBetweenMarkers(removeBetweenMarkers(html.replaceAll("\\n", ""), "<h4>La préparation de la recette</h4>"), "<h4>Accessoires dont vous avez besoin</h4>");
	}

	
	// Drops the text from the first occurrence of the marker up to its second occurrence.
	private static String removeBetweenMarkers(String html, String start)
	{
		// For "A<x>B<x>C" and marker "<x>" the result is "A<x>C": the second marker stays, and the
		// text from the first marker up to it is dropped. With zero or one occurrence the html
		// comes back unchanged.
		String result;
		int firstIndex = html.indexOf(start);
		
		if(firstIndex != -1)
		{
			int lastIndex = html.indexOf(start, firstIndex + 1);
			
			if(lastIndex != -1)
			{
				result = html.substring(0, firstIndex) + html.substring(lastIndex);
			}
			else
			{
				result = html;
			}
		}
		else
		{
			result = html;
		}
		
		return result;
	}

}
