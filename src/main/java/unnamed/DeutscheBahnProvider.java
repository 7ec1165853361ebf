/*
 * Queries a railway timetable page and turns its HTML into result items in one of two ways. If the
 * page asks the user to pick a departure or arrival station, the options of that select box become
 * items. Each such item links back with the four arguments rebuilt around the chosen name.
 * Otherwise the results table is parsed cell by cell into connections, durations, times and paging
 * links. setArguments must run before searchList, because it fills the address and the arguments
 * that station links reuse. Both paths fall back to the default body and clear the source list
 * when nothing is found.
 */
package unnamed;

import java.text.MessageFormat;
import java.util.ArrayList;

import lombok.SneakyThrows;

public final class DeutscheBahnProvider extends ApiSearch {

	private static final long serialVersionUID = 1L;

	private String searchUrl = "https://reiseauskunft.bahn.de/bin/query.exe/fn"
			+ "?revia=yes"
			+ "&existOptimizePrice-deactivated=1"
			+ "&country=FRA"
			+ "&dbkanal_007=L05_S04_D002_KIN0059_qf-bahn-svb-kl2_lz03"
			+ "&start=1"
			+ "&protocol=https%3A"
			+ "&S=%f"
			+ "&REQ0JourneyStopsSID="
			+ "&Z=%t"
			+ "&REQ0JourneyStopsZID="
			+ "&date=lun.%2C+%d.%m.20"
			+ "&time=%h%3A00"
			+ "&timesel=depart"
			+ "&returnDate="
			+ "&returnTime="
			+ "&returnTimesel=depart"
			+ "&optimize=0"
			+ "&auskunft_travelers_number=1"
			+ "&tariffTravellerType.1=E"
			+ "&tariffTravellerReductionClass.1=0"
			+ "&tariffClass=2"
			+ "&rtMode=DB-HYBRID"
			+ "&externRequest=yes"
			+ "&HWAI=JS%21js%3Dyes%21ajax%3Dyes%21";
	
	/**
	 * Kept for the base class; setArguments replaces these markers in the address itself before
	 * setting the template.
	 */
	private String[] placeholders = {"%f", "%t", "%m", "%d", "%h"};

	/**
	 * Splits the results table into td cells; the constructor copies it into linkFilter.
	 */
	private LinkFilter cellParser = new LinkFilter(new String[] {"<td"}, 
			new String[] {"</td>"});

	/**
	 * Splits a station select box into its option entries.
	 */
	private LinkFilter optionParser = new LinkFilter(new String[] {"<option"}, 
			new String[] {"</option>"});
	
    public DeutscheBahnProvider() {
		super(ServiceUrl.DEUTSCHEBAHN.code, 
			  ServiceUrl.DEUTSCHEBAHN_DETAIL.code,
			  ServiceUrl.DEUTSCHEBAHN.title);

		this.queryParams.setTemplate(searchUrl);
		this.queryParams.setPlaceholders(placeholders);
		this.queryParams.minCount = 4;

		linkFilter.copyFrom(cellParser);
		this.linkFilter.ordered = true;
	}

	/** 
	 * Find railway connections and station names
	 */
    @Override
    public final String searchList(String html) {

    	// When the request is already marked handled, the page is returned untouched.
    	if (handled) return html;
    	
		boolean isFromBox = true;

		// Search for the departure station select box
    	int index = html.indexOf("<select name=\"REQ0JourneyStopsS0K");

    	// The departure box is checked first, so if both boxes appear, only the departure choice
    	// is offered.
    	if (index == -1) {
    		
    		// If there is none, search for the destination
    		isFromBox = false;
        	index = html.indexOf("<select name=\"REQ0JourneyStopsZ0K");
    	}
    	
    	// If either one was found
    	if (index != -1) {

    		int endIndex = html.indexOf("</select>", index);
    		
    		// Only the select box is parsed, so the option texts are the station names.
    		String comboBoxHTML = html.substring(index, endIndex);

    		JourneyParser parser = new JourneyParser(comboBoxHTML, 
    				optionParser, getDefaults());
    		
    		parser.statusCode = getStatusCode();

    		parser.expanded = linkFilter.expanded;
    		parser.trimText = true;
    		parser.cacheEnabled = cacheEnabled;
    		parser.retainCache = false;

    		ArrayList<SearchResult> list = parser.parse();
    		
    		int listsize = list.size();

    		// Add the city names to the output
    		for (int i = 0; i < listsize; i++) {

	        	SearchResult item = list.get(i);
    			String title = item.text;

    	    	String link;

    			// The chosen name replaces the ambiguous argument and the rest are kept, joined by
    			// "!!", e.g. a departure pick gives "chosen!!to!!date!!hour".
    			if (isFromBox) {
        	    	link = title + "!!" + queryArgs[1] + "!!" + queryArgs[2]
        	    			+ "!!" + queryArgs[3];
    			}
    			else {
        	    	link = queryArgs[0] + "!!" + title + "!!" + queryArgs[2]
        	    			+ "!!" + queryArgs[3];        				
    			}

    			addItemFull(title, link, "", ServiceUrl.DEUTSCHEBAHN.code);
    		}

    		String output;
    		
    		if (listsize != 0) {
    			
    			String countMessage = "Sélectionnez votre station de départ";
    			
    			if (!isFromBox) {
        			
        			countMessage = "Sélectionnez votre station d'arrivée";
    			}

    			if (params.visible) {
    				output = renderWithLabels(countMessage, params.url, 
    						params.label);
    			}
    			else {
    				output = renderOutput(countMessage);
    			}
    		}
    		else {
    			// No stations: fall back to the default body
    			output = outputSettings.body;
    			
    			if (isMobileMode()) {
    				PageBuilder builder = new PageBuilder();
    				output = builder.buildPage(output, this.getItem(), 
    		    			createNavigation());
    			}
    			
    			sourceState.list = null;
    		}
    		
	        return output;
    	}

    	// Restrict the parsing to the results table
    	index = html.indexOf("Ce tableau");

    	// Without the marker, the whole page is parsed.
    	if (index != -1) {

    		int endIndex = html.indexOf("</table>", index);

    		if (endIndex != -1) {

    	    	html = html.substring(index, endIndex);

    		}
    	}

		JourneyParser parser = new JourneyParser(html, this.linkFilter, getDefaults());
		
		parser.statusCode = getStatusCode();

		parser.expanded = linkFilter.expanded;
		parser.trimText = true;
		parser.cacheEnabled = cacheEnabled;
		parser.retainCache = false;

		ArrayList<SearchResult> list = parser.parse();
		
		int listsize = list.size();
		String extendedLink = "";

		// A first pass finds the shared "details for all" link, so each connection item can point
		// to it together with its own number.
		for (int i = 0; i < listsize; i++) {

        	SearchResult item = list.get(i);
    		String title = item.text;

        	if (title.indexOf("tails pour tous") != -1) {
        		extendedLink = item.href;
        	}
		}

		int count = 0;

		// Add the connections to the output
		for (int i = 0; i < listsize; i++) {

        	SearchResult item = list.get(i);
    		String title = item.text;

    		// Cells from this text on are not part of the connection list.
    		if (title.indexOf("roulant les d") != -1) break;

    		// Skip the header and other useless stuff
    		if (title.indexOf("inclut la") != -1
    		|| title.indexOf("Calculer le")!= -1
    		|| title.indexOf("le retour")!= -1
    		|| title.indexOf("Afficher les d")!= -1
    		|| title.indexOf("Le tarif")!= -1
    		|| title.indexOf("pour tous")!= -1
    		|| title.indexOf("avant")!= -1) {
    			continue;
    		}
    		
    		String link = item.href.trim();
    		boolean isStation = false;

    		// A station-first cell opens a new connection; later cells reuse the current count in
    		// their links.
    		if (title.indexOf("station first ") != -1) {
        		count++;
        		isStation = true;
    		}
    		else if (title.indexOf("duration") != -1) {
    			// E.g. "2:15" becomes "Durée 2h 15mn".
    			title = "Durée " + title.replace(":", "h ") + "mn";
    		}

    		// Is the next line the time?
    		if (i < listsize - 1) {

    			item = list.get(i + 1);
    			String nextTitle = item.text;
    			
    			// A following time cell is merged in front of this title and skipped by advancing
    			// i.
    			if (nextTitle.indexOf("\"time\"") != -1) {
    				title = nextTitle + " " + title;
    				i++;
    			}
    		}

    		if (isStation) {
    			this.addItem(count + ". " + title + ", plus de détails", 
    					cleanText(count + "!!" + extendedLink));    			
    		}
    		else if (title.indexOf("Plus tard") != -1) {
    			
    			addItemFull("Plus tard", cleanText(link), "", 
    					ServiceUrl.DEUTSCHEBAHN.code);
    		}
    		else if (title.indexOf("Plus t") != -1) {
    			
    			addItemFull(title, cleanText(link), "", 
    					ServiceUrl.DEUTSCHEBAHN.code);
    		}
    		else this.addItem(title, cleanText(count + "!!" + extendedLink));
		}

		String output;
		
		if (count != 0) {
			
			String plural = count == 1 ? "" : "s";
			// The message pattern takes the count as {0} and the plural suffix as {1}.
			String countMessage = MessageFormat.format(getCountMessage(), count, plural);
			
			if (!isArticleMode()) {
				countMessage = this.requestConfig.toConfigText() + ", " + countMessage;
			}
			
			if (params.visible) {
				output = renderWithLabels(countMessage, params.url, 
						params.label);
			}
			else {
				output = renderOutput(countMessage);
			}
		}
		else {
			// No connections: fall back to the default body
			output = outputSettings.body;
			
			if (isMobileMode()) {
				PageBuilder builder = new PageBuilder();
				output = builder.buildPage(output, this.getItem(), 
		    			createNavigation());
			}
			
			sourceState.list = null;
		}
		
        return output;
    }

    @Override
    @SneakyThrows
    public final void setArguments(String[] args) {

    	// Four arguments are from, to, a DDMM date and an HH hour, e.g. "2503" gives day "25" and
    	// month "03".
    	if (args.length == 4) {

    		// The stations go into the query encoded, a blank as "+" ("+" as typed is one too); their
    		// escapes are written %2525XX, the address being decoded twice before it goes.
    		String from = TextDecoder.encode(new TextDecoder().decodeUrl(args[0])).replace("%20", "+").replace("%", "%2525");
    		String to = TextDecoder.encode(new TextDecoder().decodeUrl(args[1])).replace("%20", "+").replace("%", "%2525");
    		String date = args[2];

    		// Length alone is checked; the digits themselves are not validated.
    		if (date.length() != 4) {
    			throw new DateFormatException(getMessage("format.date"));
    		}

    		String day = date.substring(0, 2);
    		String month = date.substring(2);

    		String hour = args[3];

    		if (hour.length() != 2) {
    			throw new DateFormatException(getMessage("format.time"));
    		}

    		String searchUrl = this.searchUrl;
    		searchUrl = searchUrl.replace("%f", from).replace("%t", to);
    		searchUrl = searchUrl.replace("%m", month).replace("%d", day);
    		searchUrl = searchUrl.replace("%h", hour);

    		// The filled address becomes the template, so the base class receives no placeholders
    		// left to substitute.
    		queryParams.setTemplate(searchUrl);
    	}
    	else if (args.length == 1) {
        	// A single argument is taken as a complete address, such as a paging link from an
        	// earlier result.
        	queryParams.setTemplate(args[0]);
    	}

    	// Runs for every argument count, after any template change above.
    	super.setArguments(args);
    }

    /** 
	 * Support a user-defined date filter
	 */
    @Override
	public final boolean supportsDateFilter() {
    	return true;
    }

}
