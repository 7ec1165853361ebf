/*
 * Holds one dated entry with its title, link, category and author, and tells whether its date
 * falls on a day counted from today.
 */
package unnamed;

import org.joda.time.DateTime;

public final class DatedItem {
	DateTime date = null;
	String title = "";
	String url = "";
	String category = "";
	String author = "";
	/** The title under the name of a forecast's value (its temperature). */
	String value = "";
	
	/**
	 * Joda's DateTime constructor parses the date string and throws if it cannot be parsed, and
	 * value starts out as a copy of the title.
	 */
	public DatedItem(String xmlDate, String title, String url, String category, String author) {
		this.date = new DateTime(xmlDate);
		this.title = title;
		this.value = title;
		this.url = url;
		this.category = category;
		this.author = author;
	}
	
	public DatedItem(String xmlDate, String title, String url, String category, String author, String rssDate) {
		this.date = new DateTime(xmlDate);
		this.title = title;
		this.value = title;
		this.url = url;
		this.category = category;
		this.author = author;
	}
	
	/**
	 * Shifts the current time by dayOffset days and compares only the day of year, so offset 1 on
	 * day 100 matches an item dated day 101.
	 */
	public boolean matchesDayOffset(int dayOffset) {
		DateTime d = new DateTime().plusDays(dayOffset);
		if (d.getDayOfYear() == date.getDayOfYear()) {
			return true;
		}
		return false;
	}
}
