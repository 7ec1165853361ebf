/*
 * Fetches trip listings from a carpooling JSON API and turns them into a numbered list of result
 * items. The constructor sets up the request configuration and a query template with four
 * placeholders. setArguments cleans the four arguments before the base class fills the template.
 * searchList then scans the response one trip at a time and adds one item per departure_date
 * found. When no trip is found, the default body is returned and the source state is cleared.
 */
package unnamed;

import java.text.MessageFormat;

public final class BlablacarProvider extends ApiSearch {

	private static final long serialVersionUID = 1L;

    private String searchUrl = "https://public-api.blablacar.com/api/v2/trips?fn=%1&tn=%2&locale=fr_FR&_format=json&cur=EUR&db=%3&de=%3&hb=%4&he=24&limit=50&key=key.blablacar";
    /**
     * Positional order matches the arguments: from, to, date, hour; %3 appears twice in the
     * template, so the date fills both db and de.
     */
    private String[] placeholders = {"%1", "%2", "%3", "%4"};

    public BlablacarProvider() {
    	
    	this.requestConfig.copyFrom(ServiceUrl.BLABLACAR);
    	this.requestConfig.derivedName = SearchEngine.GOOGLESEARCH.code + "d";
    	this.requestConfig.kind = String.valueOf(ListType.LIST_CUSTOM.ordinal());
    	
		this.queryParams.setTemplate(searchUrl);
		this.queryParams.charset = "iso-8859-1";
		this.queryParams.pageSize = "4";
		this.queryParams.minCount = 4;
		this.queryParams.setPlaceholders(placeholders);
    }

    @Override
    public final void setArguments(String[] args) {

		// Aliases args rather than copying, so the replacements below also change the caller's
		// array.
		String[] arguments = args;
		
		// Only a full four-argument query is rewritten; any other count passes through unchanged.
		if (args.length != 4) {
			super.setArguments(arguments);
			return;
		}
		arguments[0] = arguments[0].replace("'", " ");
		arguments[1] = arguments[1].replace("'", " ");

		ShortDate date = new ShortDate(arguments[2]);

		arguments[2] = date.year + "-" + date.month + "-" + date.day;

	    super.setArguments(arguments);
    }
    
    @Override
    public final String searchList(String inputData) {

		return parseTrips(inputData);
    }
    
    /**
	 * Parse the BlablaCar JSON data
	 * and create a list of all trips
	 */
	private String parseTrips(String htmlSource) {

		htmlSource = htmlSource.replace("\\u00ee", "î");
		int count = 1;

		TextReader reader = new TextReader(htmlSource);
		try {
			String date = reader.findField("\"departure_date\"");

			while (!date.equals("")) {

				// Each find moves the reader forward, so the trip's start is saved and restored to
				// let every field be searched from the same point, whatever its order in the JSON.
				int position = reader.position;
				String tripId = reader.findField("\"permanent_id\"");
				String jsonLink = "https://www.blablacar.fr/trip/carpooling/" + tripId;
				reader.position = position;

				reader.findField("\"price_with_commission\"");
				String price = reader.findValue("\"value\"") + " " + reader.findField("\"currency\"");
				reader.position = position;

				reader.findField("\"departure_place\"");
				String fromCity = reader.findField("\"city_name\"");
				reader.position = position;

				reader.findField("\"arrival_place\"");
				// Despite its name, this holds both cities, "from to", as shown in the item text.
				String toCity = fromCity + " " + reader.findField("\"city_name\"");

				if (isMobileMode()) {
					addItem(count++ + " " + date + " " + toCity + ", " + price, jsonLink);
				}
				else {
					addItemWithLabel(count++ + " " + date + " " + toCity + ", " + price, jsonLink, "v");
				}

				// An empty result means no further trip, which ends the loop.
				date = reader.findField("\"departure_date\"");
			}
		}
		catch (ScanException e) {

			e.printStackTrace();
		}

		// count starts at 1 and is post-incremented per item, so this gives the item total; for
		// two trips, 3 becomes 2, producing "2 Résultats".
		count--;

		String output;

		if (count != 0) {
			String plural = count == 1 ? "" : "s";
			output = renderOutput(MessageFormat.format("{0} Résultat{1}", count, plural));
		}
		else {
			// No trips: fall back to the default body and clear the source state
			output = outputSettings.body;
			sourceState.list = null;
			sourceState.enabled = false;
		}

		return output;

	}

	/** 
	 * Support a user-defined date filter. 
	 */
    @Override
	public final boolean supportsDateFilter() {
		return true;
    }

}
