package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

/**
 * Fetches RATP (Paris) and Transilien departure times.
 *
 * <p>Behaviour varies according to the line code passed to {@link #getNextDepartures}:
 * <ul>
 *   <li><b>Line codes</b> (e.g. {@code "4"}, {@code "A"}, {@code "t1"}) — fetch the next
 *       departures for both directions.</li>
 *   <li><b>Codes starting with {@code "c"} or {@code "C"}</b> — look up the station code by name
 *       and fetch the Transilien departures for it.</li>
 * </ul>
 *
 * <p>Mode discriminator: "A" and "B" are RER; numeric lines up to 14 plus "3b" and "7b" are metro;
 * "t…" lines (except "tvm") are tram; everything else is bus.
 */

public final class RatpSchedules extends StopProvider {

  /**
   * Endpoint for <b>bus</b> departures.
   * {@code {0}} = line code (e.g. "4"), {@code {1}} = stop name,
   * {@code {2}} = direction code ("A" or "R").
   */
  private String busUrl = "https://api-ratp.schedules.example/v3/schedules/bus/{0}/{1}/{2}";
/** Endpoint for Metro schedules. */
  private String metroUrl = "https://api-ratp.schedules.example/v3/schedules/metros/{0}/{1}/{2}";
/** Endpoint for Tram schedules. */
  private String tramUrl = "https://api-ratp.schedules.example/v3/schedules/tramways/{0}/{1}/{2}";
/** Endpoint for RER schedules. */
  private String rerUrl = "https://api-ratp.schedules.example/v3/schedules/rers/{0}/{1}/{2}";
/** The mode of the last query ("Bus", "Metro", "Tram" or "Rer"), passed to the formatter. */
  private String currentMode = "Bus";
  /**
   * Maps a station code (second field of a stop-file row) to its station name. It is filled by
   * loadAllStopFiles and never cleared, so entries build up across calls and a later file
   * overwrites an earlier one for the same code.
   */
  private TreeMap directionNames = new TreeMap();

  /**
   * Returns the number of distinct consecutive kinds among the stops found for the given line.
   *
   * @param busNumber the RATP line number
   * @return the count of distinct kinds for {@code busNumber}
   */
  public static int countStops(String busNumber) {
    // Counts runs of consecutive equal kinds, not distinct kinds overall. Kinds [1, 1, 2, 1] give
    // 3, and an empty result gives 0.
    final List list =  new StopProvider().search(busNumber,"ratp", true);
    String lastKind = "";
    int j = 0;
    for (int i= 0;i<list.size();i++) {
      Triplet trip = (Triplet)list.get(i);
      if (!lastKind.equals(trip.kind)) {
        j++;
      }
      lastKind = trip.kind;
    }
    return j;
  }


  /**
   * Returns the next Transilien departure times for the given station code.
   *
   * @param stationCode the Transilien station code
   * @return up to two formatted departures wrapped in a span, or {@code ""} on error
   */
  public String getTransilienDepartures(String stationCode) {
    // The station code replaces %1 as given, with no encoding.
    final String fetchUrl = "https://api.transilien.com/gare/%1/depart/";
    final PageFetcher fetcher = new PageFetcher();
    fetcher.setCredentials("transilien.user","transilien.pwd");
    try {
      fetcher.process(fetchUrl.replace("%1",stationCode),null,"4",null,null,"ISO-8859-1");
      String ics = fetcher.result;
      // Fills directionNames, which turns the term code of each departure into a station name.
      // Departures whose code has no known name are left out.
      loadAllStopFiles();

      // The parsed elements are read in triples of date, miss and term text, in that order. An
      // empty list makes the first get throw, and the call returns "".
      final UrlFilter filter = new UrlFilter(new String[] {"<date","<miss>","<term>"},new String[]{"</date>","</miss>","</term>"});
      final PageParser parser = new PageParser(ics,filter,"");
      final List l = parser.parse();
      int i = 0;
      boolean bDone = false;
      String currentDate = "";
      String timeToGo1 = "";
      String timeToGo2 = "";

      while (!bDone) {
        HtmlElement elem = (HtmlElement)l.get(i);
        ics =  elem.text;
        // Only the text after the first space of the date element is shown. A triple whose date
        // text has no space is skipped.
        int pos = ics.indexOf(" ");
        if (pos != -1) {
          currentDate = ics.substring(pos).trim();
          // If the last triple is incomplete, this get throws IndexOutOfBoundsException, and the
          // catch below returns "".
          elem = (HtmlElement)l.get(i+1);
          ics =  elem.text;
          final String destination = ics;
          elem = (HtmlElement)l.get(i+2);
          ics =  elem.text;
          final String code =  ics;
          String direction = "";
          if (this.directionNames.containsKey(code)) {
            direction =  (String)this.directionNames.get(code);
          }
          if (!direction.equals("")) {
            if (timeToGo1.equals("")) {
              timeToGo1 = currentDate +", "+ destination + ", direction "+direction;
            } else {
              timeToGo2 = currentDate +  ", "+ destination + ", direction "+direction;
            }
          }
        }
        // The loop ends once two named departures are found or i passes size - 2.
        i += 3;
        if (i > l.size()-2) {
          bDone = true;
        } else {
          if (timeToGo1.equals("") || timeToGo2.equals("")) {
            bDone = false;
          } else {
            bDone = true;
          }
        }
      }
  	 
      if (timeToGo1.equals("") && timeToGo2.equals("")) {
        timeToGo1 =  "";
      } else {
        // The second departure may still be empty here; both are passed to decorate inside one
        // span.
        timeToGo1 =  "<span style=\"font-size: larger ;\">"+ decorate(timeToGo1) + decorate(timeToGo2) +"</span>";
      }
      return timeToGo1;
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }

  /**
   * Returns the next departure times for the given line and stop.
   *
   * @param busNumber the RATP line code (e.g. {@code "4"})
   * @param busName   the stop name
   * @return a formatted string with the next passage times and destinations,
   *         or {@code ""} on error
   */
  public final String getNextDepartures(String busNumber, String busName) {
    // A leading "c" or "C" selects the Transilien path, so no line code starting with that letter
    // reaches the RATP lookups below.
    if (busNumber.startsWith("c") || busNumber.startsWith("C")) {
      loadAllStopFiles();
      String stationCode = "";
      String currentName = "";
      String currentCode = "";
      // Text after the first comma is dropped because loadStopFile stores names truncated the same
      // way. "Nation, Paris" matches the stored "Nation".
      int pos = busName.indexOf(",");
      if (pos != -1) {
        busName =  busName.substring(0,pos).trim();
      }

      final Set s =  this.directionNames.keySet();
      final Iterator it =  s.iterator();

      // This scans values in sorted key order, so the first code whose name matches, ignoring
      // case, wins. With no match, "" is passed on as the station code.
      while (it.hasNext()) {
        currentCode =  (String)it.next();
        currentName =  (String)this.directionNames.get(currentCode);
        if (busName.equalsIgnoreCase(currentName)) {
          stationCode =  currentCode;
          break;
        }
      }
      return this.getTransilienDepartures(stationCode);
    }
    // currentMode is set only when the API path is taken. When both directions use the HTML page,
    // the mode from the previous query, or "Bus" at first, is passed to the formatter.
    final String timesForward = this.fetchDirectionPassages(busNumber,busName,Direction.ALLER);
    final String timesBackward = this.fetchDirectionPassages(busNumber,busName,Direction.RETOUR);
    return formatPassages(timesForward,timesBackward,this.currentMode,busNumber);
  }

  /**
   * Fetches and formats next departure times from the RATP HTML next-passages page.
   *
   * @param busNumber the line code found in the local stop file
   * @param directionCode the direction code appended to the page address
   * @return the formatted passage string, or {@code ""} on error
   */
  private String fetchBusPassages(final String busNumber, final String directionCode) {
    String html = "";
    // The line code and direction code are appended directly after "B". Line code "123" with
    // direction "A" gives ".../PP/B123A".
    final String fetchUrl = "http://services.ratp.fr/horaires/fr/ratp/bus/prochains_passages/PP/B" + busNumber + directionCode;
    final PageFetcher fetcher = new PageFetcher();
    try {
      fetcher.process(fetchUrl,null,"4",null,null,"utf-8");
      html =  fetcher.result;
    }
    catch (Exception ex) {
      return "";
    }
     // The table is the text from the first "<tbody" up to the next "</table>"; if either is
     // missing, the result is "".
     final int startCell =  html.indexOf("<tbody");
    if (startCell == -1) {
      return "";
    } 
     final int endCell =  html.indexOf("</table>",startCell);
    if (endCell == -1) {
      return "";
    } 
     final String table =  html.substring(startCell,endCell);
     final ArrayList cells =  HtmlAttributes.splitCells(table);
    String time1 = "";
    String time2 = "";
    String destination = "";
    // Expects at least four cells: 0 and 1 are times, 2 is a status or destination cell, and 3 is
    // the destination. With fewer cells, all three parts are formatted as "".
    if (cells.size() >= 4) {
       String direction = "";
       final String searchStr =  "<span class=\"direction\">Direction : ";
       final int pos =  html.indexOf(searchStr);
      if (pos != -1) {
         final int startDirection =  pos + searchStr.length();
         final int endDirection =  html.indexOf("<",startDirection);
        if (endDirection != -1) {
          direction =  html.substring(startDirection,endDirection);
        }
      }
      time1 =  extractText((String)cells.get(0));
       // A "TERMINE" status in the first cell returns the direction with an end-of-service text in
       // place of times.
       final int pos1 =  time1.indexOf("TERMINE");
      if (pos1 != -1) {
        return formatPassages(direction,"Service terminé","");
      }
      destination =  (String)cells.get(2);
       // The raw cell 2 HTML is checked before any text is extracted from it.
       final int pos2 =  destination.indexOf("NON COMMENCE");
      if (pos2 != -1) {
        return formatPassages(direction,"Service non commencé","");
      }
      time2 =  extractText((String)cells.get(1));
      destination =  extractText((String)cells.get(3));
    }
    return formatPassages(destination,time1,time2);
  }

  /**
   * Extracts the plain text from a single HTML cell fragment.
   *
   * @param cell the raw HTML cell string
   * @return the text content between {@code >} and {@code <}
   */
  private static String extractText(String cell) {
    // Returns the trimmed text between the first '>' and the next '<'; "<td> 5 mn </td>" gives "5
    // mn". Input without that markup comes back unchanged and untrimmed.
    final int startText =  cell.indexOf(">");
    if (startText == -1) {
      return cell;
    } 
    final int endText =  cell.indexOf("<",startText);
    if (endText == -1) {
      return cell;
    } 
    cell =  cell.substring(startText + 1,endText).trim();
    return cell;
  }

  /**
   * Fetches, parses, and formats next departure times for one direction.
   *
   * <p>If {@link #findLineCode} finds a line code in the local stop files, the HTML
   * next-passages page is used; otherwise the line number is logged and the
   * schedules API is queried for the matching mode.
   *
   * @param busNumber     the RATP line code (e.g. {@code "4"})
   * @param busName       the stop name
   * @param busDirection  the direction ({@link Direction#ALLER} or {@link Direction#RETOUR})
   * @return a formatted string of passage times with destinations
   */
  private String fetchDirectionPassages(String busNumber, final String busName, final Direction busDirection) {
     // A line code found in the local stop file takes precedence over the schedules API. "" means
     // the file is missing, lies outside the data folder or has no matching stop.
     final String lineCode =  findLineCode(busNumber,busName);
    if (!lineCode.equals("")) {
      return this.fetchBusPassages(lineCode,busDirection.code);
    }
     // The line number is stored with value "1" in error.txt; the path depends on useRemote.
     String errPath =  "/home/dalvevo/protect/error.txt";
    if (!useRemote) {
      errPath =  "c:/dalvevo/protect/error.txt";
    }
    new LocalFileStore().storeProperty(errPath,busNumber,"1",true);
     final String dirCode =  busDirection.code;
     // Prepares the stop name for the address: lower-case, hyphens and spaces become '+', and è
     // and é become e. "Saint-Michel" gives "saint+michel"; other accents are kept.
     String busN2 =  busName.toLowerCase();
    busN2 =  busN2.replace("-","+");
    busN2 =  busN2.replace(" ","+");
    busN2 =  busN2.replace("è","e");
    busN2 =  busN2.replace("é","e");
   	 
    String myUrl =  MessageFormat.format(busUrl,new Object[]{busNumber,busN2,dirCode});
    this.currentMode =  "Bus";
    // The order matters: RER "a"/"b" (either case) is checked first, then metro, then tram, and
    // anything left stays bus.
    if (busNumber.equalsIgnoreCase("a") || busNumber.equalsIgnoreCase("b")) {
      myUrl =  MessageFormat.format(rerUrl,new Object[]{busNumber,busN2,dirCode});
      this.currentMode =  "Rer";
    } else {
       boolean metro = true;
      try {
       // Any integer up to 14 counts as metro, including 0, negatives and "07". "15" and
       // non-numeric codes fall through, and "3b" and "7b" are restored to metro below.
       final int t =  Integer.valueOf(busNumber);
        if (t > 14) {
          metro =  false;
        }
      }
      catch (NumberFormatException aniex) {
        metro =  false;
      }
      if (!metro) {
        if (busNumber.equals("3b") || busNumber.equals("7b")) {
          metro =  true;
        }
      }
      if (metro) {
        myUrl =  MessageFormat.format(metroUrl,new Object[]{busNumber,busN2,dirCode});
        this.currentMode =  "Metro";
      } else {
        // Only a lower-case leading "t" selects tram, and the "t" is stripped: "t3a" is sent as
        // "3a". "T1" and "tvm" stay bus.
        if (busNumber.startsWith("t") && !busNumber.equalsIgnoreCase("tvm")) {
          myUrl =  MessageFormat.format(tramUrl,new Object[]{busNumber.substring(1),busN2,dirCode});
          this.currentMode =  "Tram";
        } 
      } 
    } 
     final PageFetcher fetcher = new PageFetcher();
     final String  jsonBuff;
    try {
      fetcher.process(myUrl,null,"4",null,null,"utf-8");
       jsonBuff =  fetcher.result;
    }
      catch (Exception ex) {
        return "";
      }
    return this.parseMessages(jsonBuff);
  }

  /**
   * Parses the JSON response body and returns a formatted departure string.
   *
   * @param jsonBuff the raw JSON response
   * @return the formatted passage times string, or {@code ""} if the train terminates here
   */
  private String parseMessages(final String jsonBuff) {
     final AttributeParser parser =  new AttributeParser(jsonBuff);
     String time1 =  "";
     String time2 =  "";
     String destination =  "";
    try {
      // Values are read in the order message, destination, message, then a further destination for
      // RER. A parse failure keeps whatever was read before it.
      time1 =  parser.readValue("\"message\"");
      destination =  parser.readValue("\"destination\"");
      time2 =  parser.readValue("\"message\"");
      if (this.currentMode.equals("Rer")) {
       final String directionName =  parser.readValue("\"destination\"");
        time2 +=  " direction "+directionName;
      } 
    }
    catch (Exception ex) {
    }
      // "Train terminus" anywhere in the raw response suppresses the whole result, even when times
      // were read.
      if (jsonBuff.indexOf("Train terminus") != -1) {
        return "";
      } 
    // The argument order here is destination, first time, second time.
    return formatPassages(destination,time1,time2);
  }

  private static String desktopBasePath = "c:/dalvevo/protect/gtfs/ratp/";
  private static String basePath = "file:////home/dalvevo/protect/gtfs/ratp/";

/**
 * Loads the eight {@code ratp-c*-0.txt} stop files into the direction-name map.
 */
private void loadAllStopFiles() {
    // The file order matters: for a code present in several files, the last file loaded sets its
    // name.
    this.loadStopFile(getDataFile("ratp-c1-0.txt","ratp"));
    this.loadStopFile(getDataFile("ratp-c2-0.txt","ratp"));
    this.loadStopFile(getDataFile("ratp-c3-0.txt","ratp"));
    this.loadStopFile(getDataFile("ratp-c4-0.txt","ratp"));
    this.loadStopFile(getDataFile("ratp-c5-0.txt","ratp"));
    this.loadStopFile(getDataFile("ratp-c6-0.txt","ratp"));
    this.loadStopFile(getDataFile("ratp-c7-0.txt","ratp"));
    this.loadStopFile(getDataFile("ratp-c8-0.txt","ratp"));
  }

  /**
   * Loads a single stop file and populates {@link #directionNames} mapping stop IDs to station names.
   *
   * @param f the file to load
   */
  private void loadStopFile(final File f) {
     FileInputStream fis =  null;
     InputStreamReader isr =  null;
     BufferedReader reader =  null;
    try {
       String line =  "";
      fis = new FileInputStream(f);
      isr = new InputStreamReader(fis,"utf-8");
      reader = new BufferedReader(isr);
      line =  reader.readLine();
    while (line != null) {

       // Rows are name|code|...; rows with fewer than two fields are skipped, and the name is cut
       // at its first comma. "Nation, Paris|1234" stores "1234" → "Nation".
       String[] token =  line.split("\\|");
      if (token.length < 2) {
      } else {
         String stopName =  token[0];
         final int pos =  stopName.indexOf(",");
        if (pos != -1) {
          stopName =  stopName.substring(0,pos).trim();
        }
        this.directionNames.put(token[1],stopName);
      }
      line =  reader.readLine();
    }
    }
      catch (Exception e) {
        e.printStackTrace();
      }
      finally {
        try {
           // Streams are closed only once the reader exists.
           if (reader != null) {
            reader.close();
             isr.close();
          } 
        }
        catch (Exception fex) {
        }
      }
  }

  /**
   * Resolves a data file, either as a file URI under {@link #basePath} or as a
   * plain path under {@link #desktopBasePath}, depending on the {@code useRemote} flag.
   *
   * @param fileName the bare file name (e.g. {@code "ratp-c1-0.txt"})
   * @return a {@link File} pointing to the resolved location, or {@code null} on a bad URI
   */
  private static File resolveRemoteFile(final String fileName) {
    // With useRemote, the path is built as a file URI under basePath. A URI syntax error returns
    // null; otherwise a plain path under desktopBasePath is used.
    if (useRemote) {
      try {
        return new File(new URI(basePath + fileName));
      } 
      catch (URISyntaxException ex) {
        return null;
      }
    } 
    return new File(desktopBasePath + fileName);
  }

  /**
   * Tells whether the given file lies inside the RATP data folder.
   *
   * @param f the resolved file
   * @return {@code true} if {@code f} is located under the data folder
   */
  private static boolean isInsideDataFolder(final File f) {
    // An empty name resolves to the data folder itself.
    final File base = resolveRemoteFile("");
    if (base == null) {
      return false;
    }
    try {
      final String basePathCanonical = base.getCanonicalPath();
      // Canonical paths resolve ".." and links. The added separator rejects both the folder itself
      // and a sibling such as ".../ratp2/" that only shares the prefix.
      return f.getCanonicalPath().startsWith(basePathCanonical + File.separator);
    }
    catch (IOException ex) {
      return false;
    }
  }

  /**
   * Searches the local RATP stop file for the given line and stop name.
   *
   * <p>Opens {@code ratp-{busNumber}.txt} (lower-cased) and scans each row for a
   * matching stop name, returning the third field of that row.
   *
   * @param busNumber the RATP line number
   * @param busName   the stop name to match
   * @return the line code, or {@code ""} if not found
   */
  private String findLineCode(final String busNumber, final String busName) {
     FileInputStream fis =  null;
     InputStreamReader isr =  null;
     BufferedReader reader =  null;
    String found =  "";
     // The line number is lower-cased into the file name: "T3A" opens "ratp-t3a.txt".
     final String fileToLoad =  "ratp-"+busNumber.toLowerCase()+".txt";
     final File f =  resolveRemoteFile(fileToLoad);
    if (!f.exists() || !isInsideDataFolder(f)) {
      return "";
    } 
    try {
       String line =  "";
      fis = new FileInputStream(f);
      isr = new InputStreamReader(fis,"utf-8");
      reader = new BufferedReader(isr);
      line =  reader.readLine();
       boolean bFound =  false;
       // The first row whose first field equals the stop name, ignoring case and '+' signs, wins,
       // and its third field is returned. Rows with fewer than three fields are skipped.
       final String stopName =  busName.replace("+","");
      while (!bFound && line != null) {
       final String[] token =  line.split("\\|");
        if (token.length >= 3 && token[0].replace("+","").equalsIgnoreCase(stopName)) {
          found =  token[2];
          bFound =  true;
        } 
        line =  reader.readLine();
      }
    }
      catch (Exception e) {
        e.printStackTrace();
      }
      finally {
        try {
           if (reader != null) {
            reader.close();
             isr.close();
          } 
        }
        catch (Exception fex) {
        }
      }
    return found;
  }
}
