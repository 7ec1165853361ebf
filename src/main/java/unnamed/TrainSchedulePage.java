/*
 * Runs a train timetable search and turns the returned page into a list of links. setArguments
 * cleans the four user arguments (origin, destination, jjmm date, hour) before handing them up.
 * loadResults either shows the form or posts the query. searchList then reshapes the text into
 * numbered journeys, followed by reverse, later and earlier links built from the raw arguments
 * kept in lastParams.
 */
package unnamed;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.List;

//
// Encapsulates the HTML requests to SncfVoyages/SNCF Oui!
//
public final class TrainSchedulePage extends AbstractListPage {

	private static final long serialVersionUID = 1L;
	
	private String pageTitle;
    private String[] searchParams;
    private String[] lastParams;
    private String searchUrl;
    private FilterPair sectionFilter;
    private SplitFilter textFilter;
    private TagFilter trainFilter;

	public TrainSchedulePage() {
		pageTitle = ServiceUrl.SNCFVOYAGES.title;
    	searchParams = new String[] { "TRAVEL_TYPE=AS", "ORIGIN_CITY", "DEPARTURE_NEAR_LOCALITIES_SELECTED=0", "DESTINATION_CITY", "OUTWARD_SCHEDULE_TYPE=DEPARTURE_FROM",
    			"OUTWARD_DATE", "OUTWARD_TIME", "FLEXIBLE=0", "DIRECT_TRAVEL=ALL", "COMFORT_CLASS=2", "nbPassengersForTravel=1",
    			"action:searchScheduleLaunchTrain=Horaires" };
    	lastParams = new String[4];
    	searchUrl = "https://www.oui.sncf/vsc/schedule/searchOutwards?hid=Z3R";
    	sectionFilter = new FilterPair(new String[]{ "<h2 class=\"complex-title\">Horaires" }, new String[] { "Nouvelle recherche horaires" });
    	// The '#*' tokens here are the same marker that searchList turns into line breaks.
    	textFilter = new SplitFilter(new String[] { "<p class=\"out\">De ", "<p> De ", "<p class=\"out\">A ", "<p> A ", "<p class", "#*<p class", "\n", " " });
    	trainFilter = new TagFilter(new String[] { "<p class=\"trains", "</p>" });
    	
        requestConfig.url = ServiceUrl.ISNCFVOYAGES.url;
        requestConfig.baseUrl = ServiceUrl.ISNCFVOYAGES.url;
        requestConfig.title = pageTitle;
        requestConfig.listType = String.valueOf(ListType.LIST_CUSTOM.ordinal());
        
        queryParams.setUrl(searchUrl);
        queryParams.type = "1";
        queryParams.setParams(searchParams);
        // Four matches the argument count that setArguments treats as a search.
        queryParams.argCount = 4;
        textUtils.replacements = textFilter.replacements;
        tagFilter.tags = trainFilter.getTags();
        
        blockFilter.copyFrom(sectionFilter);
    	setParentLink(ServiceUrl.SNCFVOYAGES.url + "/0", ServiceUrl.SNCFVOYAGES.title);
    }

    @Override
    public final void setArguments(String[] args) {
		parameters = args;
		// The copy is taken before the edits below, so the navigation links reuse the raw city
		// names and jjmm date; parameters shares the caller's array, which is edited in place.
		lastParams = parameters.clone();
		
        // Let SUPER() know what kind of request we are about to perform
		if (args.length == 4) {
	        // WARNING: DO NOT PASS CITIES IN A POST ALLOWING TO FORM AN HTTP HEADER (replace the quote char) !
	        parameters[0] = parameters[0].replace("\'", " ");
	        parameters[1] = parameters[1].replace("\'", " ");

	        // Fix tricky city names
	        parameters[0] = normalizeCity(parameters[0]);
	        parameters[1] = normalizeCity(parameters[1]);

	        // Compute target date (day/month/year)
	        String dateText = parameters[2];
	        ShortDate date = new ShortDate(dateText);
			// Example: "0503" becomes "05/03/" plus the current year, or plus next year once March
			// has passed.
			parameters[2] = date.day + "/" + date.month + "/" + date.year;
			super.setArguments(parameters);
		} else {
			// Any other argument count clears the query argument count and passes a single "0" up
			// instead.
			queryParams.argCount = 0;
			args = new String[] { "0" };
			super.setArguments(args);
		}
	}
    
    /**
     * Lowercases the city and maps two ambiguous names to station names, so "Pau" becomes "pau
     * gare".
     */
    private static String normalizeCity(String s) {
    	String lower = s.toLowerCase(); 
    	if (lower.equals("valence"))
        	return "valence gare tgv";
    	else if (lower.equals("pau"))
        	return "pau gare";
    	return lower;
	}

    @Override
    public final void loadResults() {
    	// Form hasn't been submitted yet
        if (isMobileMode() && (arguments == null || arguments.length == 1)) {
            // The form path is taken in mobile mode while arguments is null or holds one element;
            // the markers are cleared before handleForm.
            blockFilter.startMarkers = null;
            blockFilter.endMarkers = null;
          	output = "******************************";
            handleForm();
        } else {
	        logRequest();
	        
			// Otherwise the request is logged, and ResultBuilder is given the query URL, POST
			// parameters, arguments and parameter values; its result becomes the output.
			ResultBuilder builder = new ResultBuilder();
			String url = queryParams.getUrl();
			List results = getPostParams();
			builder.build(url, results, arguments, queryParams.paramValues);
			output = builder.result;
        }
    }

    @Override
	public final String searchList(String s) {
    	if (handled)
    		return s;
        	
    	s = removeBlockPairs(s, Arrays.asList(new String[] { "<", ">" }));
    	// Tags are stripped, "##" starts a new line, "#*" becomes a line break, runs of spaces
    	// shrink to one and field labels are removed before the text is split into lines.
    	String[] haystack = s.replace("##", "\n##").replace("#*", "\n").replaceAll("( )+", " ").replace("A la gare de : ", "").replace("De la gare de : ",
    			"").replace("D&eacute;part &agrave; : ", "").replace("Arriv\u00e9e \u00e0 : ", "").replace("Num\u00e9ro du train : ", "").replace(
    			"Transporteur : ", "").split("\n");
		
    	boolean isRide = false;
    	int count = 0;
    	
		for (int i = 0; i < haystack.length; i++) {
			String line = haystack[i].trim();
			
			// Ignorer l'en-tête et les effacements de fin de row
			if (line.startsWith("Horaire") || line.length() <= 1)
				continue;
			else if (line.startsWith("##") && line.indexOf(" Dur") != -1) {
				// A "##" line holding " Dur" starts a new journey, so the second one reads "Trajet
				// 2. Dur...".
				isRide = true;
                count++;
				line = "Trajet " + count + ". " + line.substring(line.indexOf(" Dur")).trim();
			}
			else if (isRide && i < haystack.length - 1) {
				// Inside a journey each line is merged with the next one, which is then skipped,
				// and any text from "Durée" on is cut off.
				line += ", " + haystack[i + 1];
				i++;
				if (line.indexOf("Durée") != -1) 
					line = line.substring(0, line.indexOf("Durée")).trim();
			}

			this.addLink(line, "*");
		}
		
		// The navigation links join the four raw arguments with "!!"; the first one swaps origin
		// and destination.
		if (lastParams.length == 4) {
			this.addLink("Inverser le trajet", lastParams[1] + "!!" + lastParams[0] + "!!" + lastParams[2] + "!!" + lastParams[3]);
			// A later departure adds six hours modulo 24 and pads to two digits: "20" gives 26 %
			// 24 = 2, so "02".
			String lateTime = String.valueOf((Integer.valueOf(lastParams[3]) + 6) % 24);
			if (lateTime.length() == 1)
				lateTime = "0" + lateTime;
			this.addLink("Partir plus tard", lastParams[0] + "!!" + lastParams[1] + "!!" + lastParams[2] + "!!" + lateTime);
			int earlyTime = Integer.valueOf(lastParams[3]);
			// An earlier departure is offered only from hour 6 on, so it never goes below 0: "09"
			// gives "03".
			if (earlyTime >= 6) {
				String earlyTimeStr = String.valueOf(earlyTime - 6);
				if (earlyTimeStr.length() == 1)
					earlyTimeStr = "0" + earlyTimeStr;
				this.addLink("Partir plus tôt", lastParams[0] + "!!" + lastParams[1] + "!!" + lastParams[2] + "!!" + earlyTimeStr);
			}
		}

		// Example: a count of 1 gives "1 Résultat", and any other count adds "s".
		String plural = count == 1 ? "" : "s";
		
		outputSettings.header = "";
        String summary = MessageFormat.format("{0} R\u00e9sultat{1}, navigation en fin de liste", count, plural);
		return renderWithLabels(summary, params.url, params.label);
    }

    @Override
    public final boolean isSearchForm() {
        if (isMobileMode())
        	return false;
        return true;
    }

    @Override
    public final boolean isReusable() {
        return true;
    }

}
