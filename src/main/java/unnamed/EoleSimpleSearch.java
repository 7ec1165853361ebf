package unnamed;

import java.util.ArrayList;

public final class EoleSimpleSearch extends AbstractListPage
{	
	private static final long serialVersionUID = 1L;

	private String searchUrlTemplate = 
		"https://eole.avh.asso.fr/moteur-de-recherche/audio?basic[title_author_resume][search]=%v&basic[voix][filter]=&sort=score%20desc&page=%p";
	
	private HtmlBlockFilter resultsRange = new HtmlBlockFilter(
		new String[]{"<div id=\"search-results\">"}, new String[]{"#</section>"});
	
	private TextUtils itemFilter = new TextUtils (new String [] {
			"<div", "\n<div", "Ajouter à mon panier", "", "Télécharger le livre", ""});

	private UrlFilter linkFilter = new UrlFilter(new String[]{"<a "}, new String[]{"</a>"}, 
			null, new String[]{"/genre", "/user"});
	
	/* Filtre pour le bloc des liens de pagination.
	 */
	private TagFilter pagerFilter = new TagFilter(new String[]{"<ul class=\"pager", "</ul>"});

	/* Vrai si la page comporte un lien vers la page suivante. */
	private boolean hasNextPage = false;
	
	public EoleSimpleSearch ()
	{
		super (DetailType.EOLERECHERCHESIMPLE.code, DetailType.EOLE_DETAIL.code,
				DetailType.EOLERECHERCHESIMPLE.description);
		
		/* - Définir le segment pricipal à utiliser, spécifique à la page.
		 * - Les segments pour le lien sont définis à part.
		 */
		blockFilter.setBlockFilter(resultsRange);
		urlFilter.copyFrom(linkFilter);

		/* - Définir le filtre de texte.*/
		textUtils.items = itemFilter.items;
		// Définir l'URL de la requête et la méthode.
		requestConfig.setUrl(searchUrlTemplate);
		requestConfig.method = 0;
		
		/* - Définir le filtre.
		 */
		tagFilter.setTags(pagerFilter.getTags());
		
		super.record.sync();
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
		if (handled)
			return input;
		
		String output = "";

		/* - Sélectionner une zone.
		 */
		
		// Extraire le titre de la page, indiquant le nombre de résultats.
		String markerString = blockFilter.getStarts().get(0);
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
					output = input.substring(startIndex+3, endIndex);
					String[] words = output.split(",");
					if (words.length == 3)
						output = words[1].trim();					
				}
			}
		}
		
		// Extraire les livres.
		PageParser parser = new PageParser(input, this.urlFilter, this.getUserAgent());
		ArrayList<HtmlElement> list = parser.parse();

		int itemsPerPage = 10;
		
		int pageNumber = extractIntParam("page=");
		int count = itemsPerPage * pageNumber + 1;
		int bookCount = 0;	
		
		HtmlElement item;
		String title;
		String itemIndex;
		String url;

		for (int i = 0; i < list.size(); i++)
		{
			item = list.get(i);
			title = item.label;
			itemIndex = String.valueOf(count ++) + " " + title;
			url = item.url.trim();
			// Joindre le libellé de l'élément suivant.
			if ((itemIndex.indexOf("/auteur") == -1) && (i < list.size() - 1))
			{
				i++;
				item = list.get(i);
				addItem(itemIndex + ", " + item.label, url);
				bookCount ++;
			}
		}
			
		itemCount = bookCount;
		if (bookCount == 0)
		{
			// Erreur : extraire les informations de la page.
			requestSpec.list = null;
			renderOutput(messagePage.title);
			return messagePage.body;
		}
			
		// Vider le titre de la page.
		messagePage.title = "";
				
		// Réinscrire l'argument dans l'en-tête de page.
		String argument = arguments[0]+ "!!";

		if (pageNumber == 0)
		{
			// Définir un lien de suite de liste au titre de la page.
			if (hasNextPage)
				addNextPageLink(argument + "1");
		}
		else
		{
			if (hasNextPage)
				addItemFull(getMessage("msg.page.next"), argument + String.valueOf(pageNumber + 1), "", 
						DetailType.EOLERECHERCHESIMPLE.code);
			addItemFull(getMessage("msg.page.prior"), argument + String.valueOf(pageNumber - 1), "", 
					DetailType.EOLERECHERCHESIMPLE.code);
		}

		return renderWithLabels(output, params.url, params.label);
	}

	@Override
	public final void applyParameters (String[] values)
	{
		if ((values == null) || (values.length == 0))
		{}
		else
		{
			// Il peut y avoir un ou deux arguments.
			String firstArgument = "";
			String nextArgument = "";

			if (values.length > 0)
				firstArgument = values [0];
			if (values.length >= 2)
				nextArgument = values [1];
			String requestUrl = searchUrlTemplate.replace("%v", firstArgument);
			requestUrl = requestUrl.replace("%p", nextArgument);
			requestConfig.setUrl(requestUrl);
		}
		super.applyParameters(values);
	}	
	@Override
	public final boolean isPaginated() {return true;}
}
