/*
 * Builds a route query for the Google Directions JSON service and turns its reply into HTML.
 * setArguments reads the travel mode from a third argument, or splits a single argument into an
 * origin and a destination pair. It then sets the request URL and the entityType label before
 * handing the arguments to the parent. getResults reads the first route of the reply and writes
 * the start, end, distance and duration. It then lists each step, with any transit departure and
 * arrival lines. The mode chosen in setArguments decides whether the request is built from baseUrl
 * or from transitUrl.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.StringReader;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;

public class GoogleDirectionsProvider
    extends ConnexionSearch {

    private static final long serialVersionUID = 1L;
    private String transitUrl;
    private String baseUrl;
    private String[] placeholders;
    private String[] travelModes;
    private String[] modeLabels;
    private ItemRecord modeParser;

    public GoogleDirectionsProvider() {
        // Ends with mode= so setArguments can append one entry of travelModes; %o and %d are the
        // origin and destination placeholders listed below.
        this.baseUrl = "https://maps.googleapis.com/maps/api/directions/json?language=fr&sensor=false&origin=%o&destination=%d&key=key.google&mode=";
        // Template for modes 3 to 5: mode=transit is fixed and transit_mode= is left open for bus,
        // subway or tram.
        this.transitUrl = "https://maps.googleapis.com/maps/api/directions/json?language=fr&sensor=false&origin=%o&destination=%d&mode=transit&key=key.google&transit_mode=";
        this.placeholders =
            new String[] { "%o", "%d", "%3" };
        // travelModes and modeLabels are parallel arrays, so one index gives both the URL value
        // and the French label; both must keep six entries in the same order.
        this.travelModes =
            new String[] { "walking", "driving", "transit", "bus", "subway", "tram" };
        this.modeLabels =
            new String[] { "mode piéton", "mode voiture", "mode transport en commun", "en bus", "en métro", "en tram" };
        this.modeParser = new ItemRecord();
        this.requestConfig.label = ServiceUrl.GOOGLEMAP_ITINERAIRE.url;
        this.requestConfig.entityType = ServiceUrl.GOOGLEMAP_ITINERAIRE.title;
        this.requestConfig.kind = String.valueOf(ListType.JSON_GOOGLEMAP.ordinal());
            this.queryParams.setUrl(this.baseUrl);
            this.queryParams.setParams(this.placeholders);
            // minCount starts at 0; setArguments sets it to 3 or 2 depending on the form of the
            // arguments.
            this.queryParams.minCount = 0;
    }
    @Override
    public final String getResults(String rawStr) {
        StringReader reader;
        BufferedReader bufferReader;
        JsonNode node;
        JsonNode matches;
        ObjectMapper mapper;
        String duration;
        String distance;
        String depart;
        String arrivee;
        // When the parent reports HTML-only output, the already prepared output field is returned
        // without parsing.
        if (this.isHtmlOnly()) {
            return this.output;
        }
        // A reply that names available_travel_modes means the chosen mode gave no route, so a
        // fixed message replaces parsing.
        if (rawStr.indexOf("available_travel_modes") != -1) {
            return "Ce mode de transport n'est pas disponible";
        }
        String output = "";
        reader = new StringReader(rawStr);
        bufferReader = new BufferedReader(reader);
        node = null;
        matches = null;
        mapper = new ObjectMapper();
        try {
            node = mapper.readTree(bufferReader);
            matches = node.path("routes");
            // path never yields null, so route is always replaced by the first element of routes;
            // with no routes, get(0) gives null and output stays empty.
            JsonNode route = matches.getPath("routes");
            if (route != null) {
                route = matches.get(0);
            }
            if (route != null) {
                // Each value below is the first match of a depth-first findPath search through the
                // legs.
                JsonNode legs = route.findPath("legs");
                JsonNode temps = legs.findPath("duration");
                JsonNode distances = legs.findPath("distance");
                JsonNode steps = legs.findPath("steps");
                depart = legs.findPath("start_address").asText();
                arrivee = legs.findPath("end_address").asText();
                distance = distances.findPath("text").asText();
                duration = temps.findPath("text").asText();
                output += "#*";
                output += "<p>Départ, " + depart + "</p>";
                output += "\n<p>Arrivée, " + arrivee + "</p>";
                output += "\n<p>Environ " + distance + ", " + duration + "</p>";
                int index = 0;
                // index is incremented before it is printed, so step 1 is steps[0] and the next
                // lookup get(index) fetches steps[1]; the loop ends when get returns null after
                // the last step.
                JsonNode step = steps.get(0);
                output += "<ul>";
                while (step != null) {
                    index++;
                    // toString keeps the JSON quotes around text values; these are stripped after
                    // the loop.
                    output += "\n<li>" + index + " "
                            + step.findPath("html_instructions") + ", "
                            + step.findPath("distance").findPath("text") + " "
                            + step.findPath("type") + " "
                            + step.findPath("short_name")
                            + "</li>";
                    String departure = step.findPath("transit_details").findPath("departure_time").findPath("text").toString();
                    // The check relies on an absent transit_details path printing as an empty
                    // string, so steps without transit details add no departure line.
                    if (!departure.equals("")) {
                        output += "\n<li>" + departure + " "
                            + step.findPath("transit_details").findPath("departure_stop").findPath("name");
                    }
                    String arrival = step.findPath("transit_details").findPath("arrival_time").findPath("text").toString();
                    if (!arrival.equals("")) {
                        output += "\n<li>" + arrival + " "
                            + step.findPath("transit_details").findPath("arrival_stop").findPath("name");
                    }
                    step = steps.get(index);
                }
                output += "</ul>";
                // Removes the JSON quotes left by toString; any quote inside a value is removed as
                // well.
                output = output.replace("\"", "");
                output = output.replace("SUBWAY", "Métro ligne");
                output = output.replace("COMMUNITER_TRAIN", "");
            }
        } catch (Exception e1) {
            // A parse failure is only logged, and whatever was built before it is returned, which
            // is the empty string when readTree itself fails.
            e1.printStackTrace();
        }
        return output;
    }

    @Override
    public final void setArguments(String[] arguments) {
        // The parent's symbol is kept so it can prefix the mode label written into entityType.
        String language = super.requestConfig.getSymbol();
        // the places go into the address with their spaces as "+" (as the forms send them)
        for (int i = 0; i < arguments.length; i++)
            arguments[i] = arguments[i].trim().replace(' ', '+');
        // minCount is reset to 3 on every call before the branches adjust it.
        this.queryParams.minCount = 3;
        // The third argument selects a mode index. Non-numeric values and values above 5 or below 0
        // fall back to 0 (walking). For example, "4" switches to transitUrl with
        // "transit_mode=subway" and the label "en métro".
        if (arguments.length == 3) {
            String kind = arguments[2];
            int mode;
            try {
                mode = Integer.valueOf(kind);
            } catch (NumberFormatException e) {
                mode = 0;
            }
            if (mode > 5 || mode < 0) {
                mode = 0;
            }
            if (mode <= 2) {
                // Modes 0 to 2 are appended to the mode= template; modes 3 to 5 start again from
                // transitUrl, so mode 5 ends the URL with transit_mode=tram.
                this.baseUrl += this.travelModes[mode];
            } else {
                this.baseUrl = this.transitUrl + this.travelModes[mode];
            }
            this.queryParams.setUrl(this.baseUrl);
            super.requestConfig.entityType = language + ", " + this.modeLabels[mode] + "\n";
        } else if (arguments.length == 1) {
            // The value returned by modeParser is split on commas; four parts such as
            // 48.8,2.3,45.7,4.8 become origin 48.8,2.3 and destination 45.7,4.8, always in walking
            // mode.
            String[] locations = this.modeParser.getValue(arguments[0]).split(",");
            if (locations.length == 4) {
                this.queryParams.minCount = 2;
                int twnCode = 0;
                this.baseUrl += this.travelModes[twnCode];
                this.queryParams.setUrl(this.baseUrl);
                super.requestConfig.entityType = language + ", " + this.modeLabels[twnCode] + "\n";
                super.setArguments(new String[] {locations[0] + "," + locations[1]
                                                 , locations[2] + "," + locations[3]
                                                 });
                // Returning here skips the compact-mode reset, so minCount stays at 2.
                return;
            }
        }
        // In compact mode, every other path ends with minCount 0, overriding the values set
        // above.
        if (this.isCompactMode()) {
            this.queryParams.minCount = 0;
        }
        super.setArguments(arguments);
    }

    @Override
    public final boolean isRestricted() {
        return false;
    }

    @Override
    public final boolean isCacheable() {
        return true;
    }
}
