package unnamed;

import java.util.ArrayList;

public final class EoleNewsCatalog extends AbstractListPage
{	
	private static final long serialVersionUID = 1L;

	private String  pageUrl     = "https://eole.avh.asso.fr/nouveautes/audio?page=%1";
	private HtmlBlockFilter titleRange = new HtmlBlockFilter(
			new String[]{"<h1"}, new String[]{"<h2"});
	private TextUtils itemFilter = new TextUtils (new String [] {
			"<div", "\n<div", "Ajouter à mon panier", "", "Télécharger le livre", "#*"});	
	private UrlFilter linkFilter = new UrlFilter(
			new String[]{"<h3"}, new String[]{"</a>"}, null, 
			new String[]{"/user:"});
	/* Vrai si la page comporte un lien vers la page suivante. */
	private boolean hasNextPage = false;

	public EoleNewsCatalog ()
	{
		/* - Définir l'URL de la requête et la méthode.
		 */
		requestConfig.setUrl(pageUrl);
		requestConfig.method = 0;
		
		/* - Définir les segments à utiliser.
		 * Les segments pour le lien sont définis à part.
		 */
		urlFilter.copyFrom(linkFilter);
		blockFilter.setBlockFilter(titleRange);
		
		/* - Définir les filtres de texte.
		 */
		textUtils.items = itemFilter.items;
		// Enregistrer la source.
		super.record.copyFrom(DetailType.EOLENEWS);
	}

	@Override
	public final String detectNextPage (String input)
	{
		hasNextPage = (input.indexOf(">suivant") != -1);
		return "";
	}

	@Override
	public final String processContent (String input)
	{
		String output = "";
		
		// Extraire le titre de la page, indiquant le nombre de résultats.
		String markerString = "<div id=\"avh-search-results";
		int markerIndex = input.indexOf(markerString);
		int startIndex = 0;
		int endIndex = 0;

		if (markerIndex != -1)
		{
			startIndex = input.indexOf("<p>", markerIndex);
			if (startIndex != -1)
			{
				endIndex = input.indexOf("</p>", startIndex);
				if (endIndex != -1)
				{
					messagePage.title = input.substring(startIndex+3, endIndex);
				}
			}
		}
		PageParser parser = new PageParser(input, urlFilter, getUserAgent());
		ArrayList<HtmlElement> list = parser.parse();
		int count = 1;
		
		HtmlElement item;
		String title;
		String subtitle;
		
		for (int i = 0; i < list.size(); i++)
		{
			item = list.get(i);
			title = item.title;
			
			// Choisir le second titre s'il est plus complet.
			if (((subtitle = item.text) != null) && (subtitle.length() > title.length()) &&
				(! subtitle.startsWith("Cliquez")))
				title = subtitle;
			// Lien vers un auteur : proposer tous ses livres.
			if (item.url.trim().indexOf("/auteur/") != -1)
			{
				count --;
				addItemFull(
						String.valueOf(count ++) + " Tous les livres de " + title, 
						item.url.trim(), item.getLink(), DetailType.EOLEAUTHOR.code);
			}
			else
				addItem(String.valueOf(count ++) + " " + title, item.url.trim(), item.getLink());
		}
		
		if (list.size() != 0)
		{
			output = renderOutput(messagePage.title + " " + list.size() + " ouvrages");
		}
		else
		{
			// Erreur : extraire les informations de la page.
			output = messagePage.body;
			requestSpec.list = null;
		}

		// Inutile d'ajouter les liens précédent et suivant si la page n'a pas de marques.
		if (! requestSpec.hasList())
			return output;

		// Vider le titre de la page.
		messagePage.title = "";
				
		int pageNumber = extractIntParam("page=");

		if (pageNumber == 0)
		{
			if (hasNextPage)
				addItemFull(getMessage("msg.page.next"), "1", "", DetailType.EOLENEWS.code);
		}
		else
		{
			if (hasNextPage)
				addItemFull(getMessage("msg.page.next"), String.valueOf(pageNumber + 1), 
						"", DetailType.EOLENEWS.code);
			addItemFull(getMessage("msg.page.prior"), String.valueOf(pageNumber - 1), 
					"", DetailType.EOLENEWS.code);
		}
		
		return renderWithLabels("Page " + (pageNumber + 1), params.url, params.label);
	}
	@Override
	public final boolean isPaginated() {return true;}
	@Override public final String getSiteName () {return DetailType.EOLE.code;}
}
