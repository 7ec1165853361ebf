/*
 * Turns a fetched page into a filtered, optionally numbered list of links with a count title, and
 * also offers a great-circle distance helper in meters. The constructors mark the item as a list
 * kind. buildResults configures a LinkExtractor from this page's settings and adds each matching
 * link through addLink. It then stores the count in resultCount and returns either a titled
 * rendering or the empty text. When handled is already set, the query passes through untouched.
 */
package unnamed;

import java.text.MessageFormat;
import java.util.ArrayList;

public abstract class AbstractListPage extends AbstractVideoSource {

	private static final long serialVersionUID = 1L;

	/**
	 * Sets the item kind to the LIST ordinal; the other constructor relies on this running first.
	 */
	public AbstractListPage() { super("4", new String[]{"%1"}, 1);
		
		this.item.kindReference = String.valueOf(ContentType.LIST.ordinal());
	}
	
	/**
	 * this() runs first so the list kind is set before name, derived name and value are filled.
	 */
	public AbstractListPage(String name, String value, String contextUrl) {
		
		this();
		
		this.item.name = name;
		this.item.derivedName = value;
		this.item.value = contextUrl;
	}

	/**
	 * Uses the spherical law of cosines: central angle, then degrees, then miles, then meters.
	 * Example: two points one degree of latitude apart on one meridian give 1 degree, 60 × 1.1515
	 * = 69.09 miles, about 111,190 m. Non-numeric strings make Double.valueOf throw
	 * NumberFormatException.
	 */
	public final double distanceInMeters(
	String latString1, String lonString1, String latString2, String lonString2) {
		
	    double lat1 = Double.valueOf(latString1);
		double lat2 = Double.valueOf(latString2);
		double lon1 = Double.valueOf(lonString1);
	    double lon2 = Double.valueOf(lonString2);

	    // The unit is fixed to "m", so the meter branch is the one taken.
	    String unit = "m";
	    
		double theta = lon1 - lon2;
	    // rounding may take the cosine of two same points just above 1, where acos gives NaN
	    double dist = Math.acos(Math.min(1,
	    	Math.sin(toRadians(lat1)) 
	    * Math.sin(toRadians(lat2)) 
	    + Math.cos(toRadians(lat1)) 
	    * Math.cos(toRadians(lat2))
		* Math.cos(toRadians(theta))));
	    
	    // Radians to degrees; each degree is then 60 nautical miles, scaled by 1.1515 to statute
	    // miles.
	    double dmin = (dist * 180.0 / Math.PI);
	    dmin = dmin * 60.0 * 1.1515;
	    
	    if (unit.equals("K")) {
	      dmin = dmin * 1.609344;
	    } else if (unit.equals("m")) {
	    	dmin = dmin * 1.609344 * 1000;
	    } else if (unit.equals("N")) {
	      dmin = dmin * 0.8684;
	    }
	    	    
	    return dmin;
	}
	  
	private static double toRadians(double deg){
	  
	    return (deg * Math.PI / 180.0);
	}
	
	@Override
	public String buildResults(String query) {
		
		if (handled) return query;
		
		// Non-recursive extraction: only links on this page are collected, limited and filtered by
		// this page's settings.
		LinkExtractor extractor = new LinkExtractor(query, this.urlFilter, this.getBaseUrl());
		extractor.linkLimit = this.getLinkLimit();
		extractor.filterEnabled = this.urlFilter.enabled;
		extractor.grouped = this.isGrouped();
		extractor.strictMatch = this.strictMatch;
		extractor.recursive = false;
		
		ArrayList links = extractor.extract();
		
		int number = 1;
		int count = 0;
		
		for (int position = 0; position < links.size(); position++) {
			
			// The target is trimmed so the "*" checks below still hold when the extracted target
			// has surrounding spaces.
			LinkEntry entry = (LinkEntry) links.get(position);
			String label = entry.label;
			String target = entry.target.trim();
			
			// a single character filter also matches label prefixes
			boolean matches = false;
			if (filter.equals("")) {
				matches = true;
			} else if (filter.length() == 1 && label.startsWith(filter)) {
				matches = true;
			} else if (label.indexOf(filter) != -1) {
				matches = true;
			}
			
			if (matches) {
				
				// Targets equal to "*" are neither numbered nor counted. For links A, *, B the
				// labels become "1 A", "*", "2 B" and count ends at 2.
				if (this.isNumbered() && !target.equals("*")) {
					label = String.valueOf(number++) + " " + label;
				}
				
				this.addLink(label, target, entry.getDetails());
				
				if (!target.equals("*")) {
					count++;
				}
			}
		}
		
		resultCount = count;
		
		String result;
		
		if (count != 0) {
			
			// MessageFormat fills {0} with the count and {1} with the plural suffix, so a count of
			// 3 passes "s" and a count of 1 passes "".
			String plural = count == 1 ? "" : "s";
			String title = MessageFormat.format(this.getCountMessage(), Integer.valueOf(count), plural);
			
			// Outside article mode the title is prefixed with the item value, for example "<value>
			// - <count text>".
			if (!this.isArticleMode()) {
				title = this.item.getValue() + " - " + title;
			}
			this.source.title = title;
			
			if (this.params.visible) {
				result = this.renderWithLabels(title, this.params.url, this.params.label);
			} else {
				result = this.formatTitle(title);
			}
			
		} else {
			
			// With no counted links the configured empty text is returned, wrapped as a mobile
			// list in mobile mode, and the source list is cleared.
			result = this.outputSettings.emptyText;
			
			if (this.isMobileMode()) {
				result = new PageBuilder().buildMobileList(result, this.item, this.createNavigation());
			}
			
			this.sourceState.list = null;
		}
				
		return result;
	}
}
