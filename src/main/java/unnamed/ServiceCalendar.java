/*
 * Fills a service code, seven flags and two Joda DateTime dates from one text line. Double quotes
 * are removed before the line is split. A line that does not split into exactly ten fields leaves
 * every field at its default: null or false.
 */
package unnamed;

import org.joda.time.DateTime;

/**
 * Service calendar parsed from a comma-separated line of ten fields.
 */
public final class ServiceCalendar {

    String serviceCode;
    boolean isWeekday;
    boolean isSaturday;
    boolean isSunday;
    boolean isHoliday;
    boolean isSchoolDay;
    boolean isSummer;
    boolean isWinter;
    DateTime startDate;
    DateTime endDate;

    public ServiceCalendar(final String line) {
        final String cleaned = line.replace("\"", "");

        final String[] parts = cleaned.split(",");

        // Because quotes are removed first, a comma inside a quoted field still splits it and
        // makes the count wrong.
        if (parts.length == 10) {

            serviceCode = parts[0];
            // Only the exact text "1" counts as true; "0", "true" or " 1" give false.
            isWeekday = parts[1].equals("1");
            isSaturday = parts[2].equals("1");
            isSunday = parts[3].equals("1");
            isHoliday = parts[4].equals("1");
            isSchoolDay = parts[5].equals("1");
            isSummer = parts[6].equals("1");
            isWinter = parts[7].equals("1");

            // dates are given as yyyyMMdd
            startDate =
                    new DateTime(parts[8].substring(0, 4) + "-" + parts[8].substring(4, 6) + "-" + parts[8].substring(6));
            // The eight digits become yyyy-MM-dd, which DateTime reads as the start of that day in
            // the default time zone. A field shorter than six characters throws
            // StringIndexOutOfBoundsException.
            endDate =
                    new DateTime(parts[9].substring(0, 4) + "-" + parts[9].substring(4, 6) + "-" + parts[9].substring(6));
        }
    }

    /**
     * Sets only serviceCode; the flags stay false and the dates stay null.
     */
    public ServiceCalendar(final String code, final String value) {
        serviceCode = code;
    }
}
