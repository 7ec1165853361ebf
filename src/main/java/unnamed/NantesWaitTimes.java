package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Fetches real-time waiting times for TAN (Nantes) public transport.
 *
 * <p>Queries the TAN open-data API and parses terminus times from the response.
 */
public final class NantesWaitTimes extends StopProvider {

  /** URL template for the TAN stop API; {@code %1} is replaced by the stop ID. */
  private String stopUrl = "http://open.tan.fr/ewp/tempsattente.json/%1";

  /**
   * Returns departure time strings for the given Nantes stop, one per distinct kind.
   *
   * @param stopName the stop name to search for
   * @param index    index of the distinct kind to return, or {@code -1} for all
   * @return a list of formatted departure time strings
   */
  public final List getWaitTimes(final String stopName, final int index) {
    final List list =  new ArrayList(1);
    final StopProvider search =  new StopProvider();
     final List tstops =  search.search(stopName,"nantes", true);
     String lastKind =  "";
     // Counts runs of consecutive equal kinds; starting at -1 makes the first run index 0.
     int compteur =  -1;
    for (int i= 0;i<tstops.size();i++) {
      Triplet trip =  (Triplet)tstops.get(i);
      // Only the first entry of each run is queried. Kinds [2, 2, 3] lead to queries for 2 and 3.
      if (!lastKind.equals(trip.kind)) {
        lastKind =  trip.kind;
        // with an index, skip kinds before it and stop after it
        if (index != -1) {
          compteur++;
          // With an index, runs before it are skipped, and the list is returned as soon as a later
          // run starts. An index past the last run gives an empty list.
          if (index > compteur) {
            continue;
          }
          if (index < compteur) {
            return list;
          }
        }
        if (!bSilent) {
          System.out.println(i+" "+trip.name+" "+trip.kind+" "+trip.id);
        }
        // The search term is passed on, not trip.name.
        final String myTime =  this.getNantesDepartures(trip.kind,stopName);
        if (!bSilent) {
          System.out.println(i+" "+myTime);
        }
        list.add(myTime);
      }
    }
    return list;
  }

  /**
   * Returns the number of distinct consecutive kinds among the TAN stops found.
   *
   * @param stopName the stop name fragment to count
   * @return the number of distinct kinds
   */
  public static int countStops(final String stopName) {
    final StopProvider search =  new StopProvider();
     final List tstops =  search.search(stopName,"nantes", true);
    String lastKind =  "";
     int j =  0;
    // Counts runs of consecutive equal kinds, as getWaitTimes numbers them; an empty result gives
    // 0.
    for (int i= 0;i<tstops.size();i++) {
      Triplet trip =  (Triplet)tstops.get(i);
      if (!lastKind.equals(trip.kind)) {
        j++;
      } 
      lastKind =  trip.kind;
    } 
    return j;
  }

  /**
   * Returns a formatted departure time string for a given line and stop name.
   *
   * @param kind     the line to match
   * @param stopName the stop name to match
   * @return a formatted departure time string, or {@code ""} if not found
   */
  public final String getNantesDepartures(final String kind, final String stopName) {
     final List elements =  findStops(kind,stopName,"nantes");
     String time2 =  "";
    // Only the first two stops found are queried; the second is optional.
    if (elements.size() > 0) {
      time2 =  fetchStopHtml((String)elements.get(0));
      time2 =  parseTerminusTimes(time2,kind);
    } 
     String time1bis =  "";
    if (elements.size() >= 2) {
      time1bis =  fetchStopHtml((String)elements.get(1));
      time1bis =  parseTerminusTimes(time1bis,kind);
    } 
     final String lineTitle =  "Ligne";
    return formatPassages(time2,time1bis,lineTitle,kind);
  }

  /**
   * Parses terminus departure times from a TAN JSON response for a specific line.
   *
   * @param jsonBuff the raw JSON response
   * @param busName  the line name to filter results by
   * @return a formatted time string
   */
  private String parseTerminusTimes(final String jsonBuff, final String busName) {
     final AttributeParser parser =  new AttributeParser(jsonBuff);
     String tempsTrajet =  "";
     String terminus =  "";
     String time2 =  "";
     String time1bis =  "";
     boolean bmaj1 =  false;
     boolean bmaj2 =  false;
     boolean tempsReel =  false;
    try {
      tempsTrajet =  parser.readValue("\"terminus\"");
      // Stops at the second entry for the line or when no terminus is left. Entries for other
      // lines are passed over; the line's first entry gives the terminus.
      while (!bmaj1 || !bmaj2) {
        if (tempsTrajet.equals("")) {
          break;
        } 
        final String temps =  parser.readValue("\"temps\"");
        // Any value other than "false" counts as real-time.
        tempsReel =  !parser.readValue("\"tempsReel\"").equals("false");
         final String busName1 =  parser.readValue("\"numLigne\"");
        if (busName1.equals(busName)) {
          if (!bmaj1) {
            terminus =  tempsTrajet;
            time2 =  temps;
            bmaj1 =  true;
          } else {
            if (!bmaj2) {
              time1bis =  temps;
              bmaj2 =  true;
              if (!tempsReel) {
                // A second departure that is not real-time is shown as empty.
                time1bis =  "";
              } 
            } 
          } 
        } 
        tempsTrajet =  parser.readValue("\"terminus\"");
      }
    }
    catch (ParseException aex) {
      aex.printStackTrace();
    }
    return formatPassages(terminus,time2,time1bis);
  }

  /**
   * Fetches the raw content for a given stop ID.
   *
   * @param stopId the stop identifier used in the {@link #stopUrl} template
   * @return the page content, or {@code ""} on error
   */
  private String fetchStopHtml(final String stopId) {
     String html =  "";
     final PageFetcher fetcher =  new PageFetcher();
     // The stop ID replaces %1 as given, with no encoding.
     final String fetchUrl =  this.stopUrl.replace("%1",stopId);
    try {
      fetcher.process(fetchUrl,null,"4",null,null,"ISO-8859-1");
      html =  fetcher.result;
    }
    catch (Exception e) {
      e.printStackTrace();
      html =  "";
    }
    return html;
  }
}
