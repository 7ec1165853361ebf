/*
 * Turns a four-character "jjmm" string into two-digit day and month strings and a year string,
 * filling invalid parts from today's date and moving to next year when the month has already
 * passed.
 */
package unnamed;

import lombok.SneakyThrows;
import org.joda.time.DateTime;

public final class ShortDate {

    public String year = "";
    public String month = "";
    public String day = "";

    @SneakyThrows
    public ShortDate(String newday) {
        if (newday.length() != 4)
            throw new InvalidInputException("Format : jjmm");
    	DateTime now = new DateTime();
    	int realmonth = now.getMonthOfYear();
    	int realday = now.getDayOfMonth();
    	year = String.valueOf(now.getYear());
        int d = realday;
        day = newday.substring(0, 2);
        try {
            d = Integer.parseInt(day);
            // A day of 0, above 31 or non-numeric falls back to today's day.
            if (d == 0 || d > 31)
            	d = realday;
        } catch (NumberFormatException nex) {
           	d = realday;
        }
        // Prefixing "0" and then dropping the first character of a three-character result pads to
        // two digits: 5 gives "05", while 23 gives "023" and then "23".
        day = "0" + d;
        // Cope with 05 and 23
        if (day.length() > 2)
            day = day.substring(1);
        int m = realmonth;
        month = newday.substring(2);
        try {
            m = Integer.parseInt(month);
            if (m == 0 || m > 12)
            	m = realmonth;
        } catch (NumberFormatException nex) {
           	m = realmonth;
        }
        month = "0" + m;
        // Cope with 05 and 23
        if (month.length() > 2)
            month = month.substring(1);
        
        // If entered month is smaller than actual month, this is next
        // year. Whoops.
        if (realmonth > m) {
	    	// Example: in March, "1501" gives month 1, which is below 3, so next year is used.
	    	DateTime next = now.plusYears(1);
	    	year = String.valueOf(next.getYear());
        }
    }
    
}
