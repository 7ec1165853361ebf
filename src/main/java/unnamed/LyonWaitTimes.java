package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Fetches real-time arrival times from the Grand Lyon open-data API.
 *
 * <p>Queries the {@code grandlyon.com} download API and parses the JSON response
 * to extract the next departures for the requested line and stop.
 */

public final class LyonWaitTimes extends StopProvider {

  /**
   * URL template for the Grand Lyon stop data API.
   * The {@code %1} placeholder is replaced with the stop ID by {@link #fetchStopJson}.
   */
  private String stopUrl = "https://download.data.grandlyon.com/ws/rdata/tcl_sytral.tclpassagearret/all.json?field=id&value=%1";

  /**
   * Returns departure time strings for the given Lyon stop name.
   *
   * @param stopName     the stop name to search for
   * @param index        index of the specific stop to return, or {@code -1} for all
   * @return a list of formatted departure time strings (one per matching stop), or a
   *         single-element list when {@code index != -1}
   */
  public final List getWaitTimes(final String stopName, final int index) {
    final List list =  new ArrayList(1);
    final StopProvider search =  new StopProvider();
     final List tstops =  search.search(stopName,"lyon", true);
     String myTime =  "";
    // Here the index selects the index-th stop found, not a run of kinds. Out of range, the list
    // holds one "".
    if (index != -1) {
      if (index < tstops.size()) {
       final Triplet trip =  (Triplet)tstops.get(index);
        myTime =  this.getLyonDepartures(trip.kind,stopName);
      } 
      list.add(myTime);
      if (!bSilent) {
        System.out.println(myTime);
      } 
      return list;
    } 
    for (int i= 0;i<tstops.size();i++) {
     final Triplet trip =  (Triplet)tstops.get(i);
      myTime =  this.getLyonDepartures(trip.kind,stopName);
      list.add(myTime);
      if (!bSilent) {
        System.out.println(i+" "+myTime);
      } 
    } 
    return list;
  }

  /**
   * Returns the number of Lyon stops found for the given search term.
   *
   * @param subway the search term
   * @return the number of matching stops
   */
  public static int countStops(final String subway) {
     final StopProvider search =  new StopProvider();
     final List tstops =  search.search(subway,"lyon", true);
    // Counts every stop found, with no grouping of kinds.
    return tstops.size();
  }

  /**
   * Returns a formatted departure time string for the given line and stop name.
   *
   * @param kind     the line to match
   * @param stopName the stop name to match
   * @return a formatted string with up to two departure times,
   *         or {@code ""} if the kind starts with {@code "PL"}
   */
  public final String getLyonDepartures(final String kind, final String stopName) {
    // Kinds starting with "PL" give "" without any request.
    if (kind.startsWith("PL")) {
      return "";
    } 
     final List elements =  findStops(kind,stopName,"lyon");
     String time2 =  "";
    if (elements.size() > 0) {
      time2 =  fetchStopJson((String)elements.get(0));
      time2 =  parseDirections(time2,kind);
    } 
     String time1bis =  "";
    if (elements.size() >= 2) {
      time1bis =  fetchStopJson((String)elements.get(1));
      time1bis =  parseDirections(time1bis,kind);
    } 
     final String lineTitle =  "Ligne";
    return formatPassages(time2,time1bis,lineTitle,kind);
  }

  /**
   * Lower-cases a line code, dropping a trailing a/b/c/d letter.
   *
   * @param tramwayTrain the raw line code
   * @return the normalised lower-case code
   */
  private static String normalizeLineCode(final String tramwayTrain) {
     // "C3a" gives "c3" and "12d" gives "12". A single character, such as "A", is only
     // lower-cased, so "A" stays a line of its own.
     final int k =  tramwayTrain.length();
    if (k <= 1) {
      return tramwayTrain.toLowerCase();
    } 
     final String suffix =  tramwayTrain.substring(k - 1,k).toLowerCase();
    if (!(suffix.equals("a") || suffix.equals("b") || suffix.equals("c") || suffix.equals("d"))) {
      return tramwayTrain.toLowerCase();
    } 
     final String radical =  tramwayTrain.substring(0,k - 1).toLowerCase();
    return radical;
  }

  /**
   * Parses the Lyon JSON response and returns a formatted string of the next passage times.
   *
   * @param jsonBuff       the raw JSON response from the Grand Lyon API
   * @param tramwayTrain   the line code to filter results by
   * @return a formatted time string with direction label, or {@code ""} if no departures found
   */
  private String parseDirections(final String jsonBuff, final String tramwayTrain) {
    if (tramwayTrain.startsWith("PL")) {
      return "";
    } 
     final AttributeParser parser =  new AttributeParser(jsonBuff);
     String busDirection =  "";
     String time2 =  "";
     String time1bis =  "";
     boolean bmaj1 =  false;
     boolean bmaj2 =  false;
     String busLine;
     String trainLine =  normalizeLineCode(tramwayTrain);
    try {
      // the first "direction" value is skipped
      parser.readValue("\"direction\"");
      while (!bmaj1 || !bmaj2) {
         final String busDirection1 =  parser.readValue("\"direction\"");
        if (bmaj1 && bmaj2) {
          break;
        } 
        if (busDirection1.equals("")) {
          break;
        } 
        busLine =  parser.readValue("\"ligne\"");
        // Line numbers starting 301–304 map to A–D so they compare with the requested code; "302A"
        // becomes "B", then "b".
        if (busLine.startsWith("301")) {
          busLine =  "A";
        } else {
          if (busLine.startsWith("302")) {
            busLine =  "B";
          } else {
            if (busLine.startsWith("303")) {
              busLine =  "C";
            } else {
              if (busLine.startsWith("304")) {
                busLine =  "D";
              } 
            } 
          } 
        } 
        busLine =  normalizeLineCode(busLine);
        final String delay =  parser.readValue("\"delaipassage\"");
        // Only the entries of the line count: the first gives the direction and the first delay,
        // the second the second delay; the other lines' entries are passed over.
        if (busLine.equals(trainLine)) {
          if (!bmaj1) {
            busDirection =  busDirection1;
            time2 =  delay;
            bmaj1 =  true;
          } else {
            if (!bmaj2) {
              time1bis =  delay;
              bmaj2 =  true;
            } 
          } 
        } 
      }
    }
    catch (ParseException aex) {
      aex.printStackTrace();
    }
    // Returns "" only when both times are empty.
    if (time2.equals("") && time1bis.equals("")) {
      return "";
    } 
     // busDirection is the direction of the line's first entry.
    return formatPassages(busDirection,time2,time1bis);
  }

  /**
   * Fetches the raw JSON response for a given stop ID from the Grand Lyon API.
   *
   * @param stopId the stop identifier used in the {@link #stopUrl} template
   * @return the JSON response body, or {@code ""} on error
   */
  private String fetchStopJson(final String stopId) {
     final String fetchUrl =  this.stopUrl.replace("%1",stopId);
     final PageFetcher fetcher =  new PageFetcher();
     fetcher.setCredentials("tcl.user","tcl.pwd");
    try {
      fetcher.process(fetchUrl,null,"4",null,null,"ISO-8859-1");
      return fetcher.result;
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }
}
