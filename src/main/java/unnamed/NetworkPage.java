/*
 * Answers transit schedule queries for one network through ScheduleLookup, choosing the lookup
 * from the number of arguments. Results render either as a navigable station list or as an escaped
 * HTML paragraph list. setNetwork supplies the network name used by buildResults. Each non-handled
 * call records the network name and current day through recordCount.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class NetworkPage extends AbstractListPage {

	private static final long serialVersionUID = 1L;
	
	private String networkName = "";
	
	/**
	 * Passed to ScheduleLookup with the network name on each query.
	 */
	public boolean exactMatch = true;
	
	private TextDecoder decoder = new TextDecoder();
	
	/**
	 * Copies the mode's code and title into the item and sets a custom-list kind and page size 0.
	 */
	public final void setNetwork(Mode mode, String target) {
		
		this.item.name = mode.code;
		this.item.derivedName = mode.code;
		
		this.item.value = mode.title;
		this.item.kindReference = String.valueOf(ContentType.LIST_CUSTOM.ordinal());
		
		this.queryParams.pageSize = 0;
		this.networkName = target;
	}
	
	//search station or period schedule
	@Override
	public final String buildResults(String query) {
		
		if (handled) return query;
		
		String tmpPath = "/home/dalvevo/protect/";
		
		ScheduleLookup gtfs = new ScheduleLookup(this.networkName, this.exactMatch);

		// Formats the current day as an eight-digit year-month-day string for the usage record.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
		
		Date now = new GregorianCalendar().getTime();
		
		String currentDate = formatter.format(now);
		
		// log query
		super.recordCount(tmpPath + "reseau.txt", this.networkName, currentDate, false);
		
		// station lists become navigable items, schedules are rendered as plain html
		boolean listMode = true;
		
		KeyValueList schedule = null;

		// One argument looks up a station. Two arguments with "n" first list the times of the stop
		// read from parameters[1], not arguments. Four arguments decode the fourth first, and
		// seven or more do a full lookup. Any other count lists every station with "*".
		if (this.arguments.length == 1) {
			
			schedule = gtfs.lookupStation(this.arguments[0]);
			
		} else if (this.arguments.length == 2) {

			if (this.arguments[0].equals("n")) {
				
				String stop = this.parameters[1];
				
				List<String> timeTable = gtfs.lookupTimes(stop);
				
				return this.buildResultHtml("Station " + stop, timeTable);
			}
			
			schedule = gtfs.lookupStationIn(this.arguments[0], this.arguments[1]);
			
		} else if (this.arguments.length == 4) {

			schedule = gtfs.lookupSchedule(this.arguments[0], this.arguments[1], this.arguments[2], decoder.decode(this.arguments[3]));
			listMode = false;
			
		} else if (this.arguments.length >= 7) {

			schedule = gtfs.lookupScheduleFull(this.arguments[0],
					this.arguments[1], this.arguments[2], this.arguments[3], this.arguments[4], this.arguments[5], this.arguments[6]);
			listMode = false;
			
		} else {
			
			schedule = gtfs.lookupStation("*");
		}
		
		if (!listMode) {
			
			return this.buildResultHtml(schedule.title, schedule.keys);
		}
		
		// keys[i] is paired with values[i], so both lists must be the same length.
		for (int i = 0; i < schedule.keys.size(); i++) {
			
			this.addItem((String) schedule.keys.get(i), (String) schedule.values.get(i));
		}
		
		this.outputSettings.title = "";
		
		// The back link targets the item name plus "/blank" and is labeled "Retour " with the item
		// value.
		return this.renderWithLabels(schedule.title, this.item.getName() + "/blank", "Retour " + this.item.getValue());
	}
	
	/**
	 * Escapes the title and each key into paragraphs. Clearing the output title and source list
	 * makes the result plain HTML rather than a navigable list.
	 */
	private String buildResultHtml(String title, List<String> keys) {
		
		String html = ".\n<p>" + escapeHtml(title) + "</p>\n";

		for (int i = 0; i < keys.size(); i++) {
			
			html += "<P>" + escapeHtml(keys.get(i)) + "</p>\n";
		}
		
		this.outputSettings.title = "";
		
		this.sourceState.list = null;
		
		return html;
	}
	
	/**
	 * String.valueOf turns a null into "null". Example: a<b & "c" becomes a&lt;b &amp;
	 * &quot;c&quot;.
	 */
	private static String escapeHtml(String text) {
		
		String value = String.valueOf(text);
		StringBuilder sb = new StringBuilder(value.length());
		
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		
		return sb.toString();
	}
	
	@Override
	public final void initDefaults() {
		
		super.logRequest();
		
		this.output = "GTFS connect transport en commun";
		
		super.handleForm();
	}

	@Override
	public final boolean isHtmlOutput() {
		return true;
	}
}
