/*
 * Turns a directions JSON response into a text list of route items for one origin, destination and
 * travel mode. setArguments must run first: it reads a mode index, an origin and a destination,
 * picks a plain mode or a transit sub-mode, and fills in the request URL and label. searchList
 * then reads the first route's legs and adds departure, arrival and total distance and duration
 * lines. It follows with one line per step, plus any transit departure and arrival stops, and ends
 * with a reverse-trip item whose value swaps origin and destination.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.StringReader;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;

public final class GoogleDirections extends ApiSearch {

    private static final long serialVersionUID = 1L;

    /**
     * setArguments appends plain modes after the trailing mode= and replaces %o and %d with the
     * origin and destination.
     */
    private String urlTemplate = "https://maps.googleapis.com/maps/api/directions/json?language=fr&sensor=false&origin=%o&destination=%d&key=key.google&mode=";

    /**
     * Used for mode indexes 3 to 5, where the bus, subway or tram value is appended after
     * transit_mode=.
     */
    private String transitUrlTemplate = "https://maps.googleapis.com/maps/api/directions/json?language=fr&sensor=false&origin=%o&destination=%d&mode=transit&key=key.google&transit_mode=";

    /**
     * Indexes 0 to 2 are plain travel modes and 3 to 5 are transit sub-modes; modeLabels holds the
     * matching label at each index, so both arrays must stay in the same order.
     */
    private String[] modeValues = new String[] { "walking", "driving", "transit", "bus", "subway", "tram" };

    private String[] modeLabels = new String[] { "Mode pi\u00e9ton", "Mode voiture", "Mode transport en commun", "En bus", "En m\u00e9tro", "En tram" };

    private int modeIndex = 0;

    public GoogleDirections() {
        super(ServiceUrl.GOOGLEMAP_ITINERAIREV2_DETAIL.url, ServiceUrl.GOOGLEMAP_ITINERAIREV2_DETAIL.url, ServiceUrl.GOOGLEMAP_ITINERAIREV2.title);

        this.queryParams.limit = 3;
    }

    @Override
    public String searchList(final String sourceText) {
        if (this.handleForm()) {
            return output;
        }

        StringReader textReader = new StringReader(sourceText);
        ObjectMapper mapper = new ObjectMapper();

        // Counts the step lines emitted and appears in the output heading as the number of stages.
        int nStep = 0;

        try (BufferedReader bufReader = new BufferedReader(textReader)) {

            JsonNode rootNode = mapper.readTree(bufReader);

            JsonNode routesNode = rootNode.path("routes");

            JsonNode firstNode = routesNode.getPath("routes");
            if (firstNode != null) {
                firstNode = routesNode.get(0);
                nStep ++;
            }

            if (firstNode != null) {
                JsonNode legsNode = firstNode.findPath("legs");
                JsonNode durationNode = legsNode.findPath("duration");
                JsonNode distanceNode = legsNode.findPath("distance");
                JsonNode stepsNode = legsNode.findPath("steps");
                String departure = legsNode.findPath("start_address").asText();
                String arrival = legsNode.findPath("end_address").asText();
                String distance = distanceNode.findPath("text").asText();
                String duration = durationNode.findPath("text").asText();

                addItem("D\u00e9part " + departure, "*");
                addItem("Arriv\u00e9e " + arrival, "*");
                addItem("Environ " + distance + ", " + duration, "*");

                int index = 0;
                nStep = 0;
                // Jackson's get returns null past the end of the array, which ends the loop; with
                // three steps, indexes 0, 1 and 2 are listed and nStep ends at 3.
                JsonNode item = stepsNode.get(index);
                while (item != null) {
                    index ++;
                    nStep = index;

                    // Values are joined through JsonNode.toString, so text nodes keep their JSON
                    // quotes; cleanInstruction strips them and turns a SUBWAY vehicle type into a
                    // readable line label.
                    String title = cleanInstruction(index + " " + item.findPath("html_instructions") + ", " + item.findPath("distance").findPath("text") + " " + item.findPath("type") + " " + item.findPath("short_name"));
                    addItem(title, "*");

                    // The stop line is added only when the serialized departure time is non-empty,
                    // as it is for steps without transit_details.
                    String depTime = item.findPath("transit_details").findPath("departure_time").findPath("text").toString();
                    if (! depTime.equals("")) {
                        title = cleanInstruction(depTime + " " + item.findPath("transit_details").findPath("departure_stop").findPath("name"));
                        addItem(title, "*");
                    }

                    String arrTime = item.findPath("transit_details").findPath("arrival_time").findPath("text").toString();
                    if (! arrTime.equals("")) {
                        title = cleanInstruction(arrTime + " " + item.findPath("transit_details").findPath("arrival_stop").findPath("name"));
                        addItem(title, "*");
                    }

                    item = stepsNode.get(index);
                }
            }
        } catch (Exception e) {
        }

        // The value keeps the mode!!origin!!destination layout that setArguments reads, but with
        // origin and destination swapped, so choosing it asks for the return trip in the same
        // mode. Parse failures are caught above, so this item and the rendered output are produced
        // even when no route line was added.
        addItem("Invers\u00e9 le parcours", modeIndex + "!!" + arguments[2] + "!!" + arguments[1]);

        if (this.isArticleMode()) {
            addItemFull("Retour", cleanText(normalizeText(arguments[2]) + "!!" + normalizeText(arguments[1])), "", ServiceUrl.GOOGLEMAP_ITINERAIREV2.url);
        }

        this.outputSettings.title = "Le parcours";

        return this.renderOutput(nStep + " \u00e9tapes");
    }

    /**
     * Removes every double quote left by JSON serialization and rewrites vehicle-type tokens, e.g.
     * SUBWAY 4 becomes Métro ligne 4; leading and trailing spaces left by empty fields are
     * trimmed.
     */
    private static String cleanInstruction(String title) {
        title = title.replace("\"", "");
        title = title.replace("SUBWAY", "M\u00e9tro ligne");
        title = title.replace("COMMUNITER_TRAIN", "");

        return title.trim();
    }

    @Override
    public void setArguments(final String[] args) {
        // Read before super.setArguments runs and used as the label prefix, e.g. this value
        // followed by ", En métro" for mode 4.
        String title = this.requestConfig.getValue();

        // Only a three-argument call (mode index, origin, destination) rebuilds the URL; any other
        // count leaves the template unchanged.
        if (args.length == 3) {
            try {
                modeIndex = Integer.valueOf(args[0]);
                // Out-of-range or non-numeric modes fall back to 0 (walking), e.g. 7 or abc both
                // give index 0.
                if (modeIndex > 5 || modeIndex < 0) {
                    modeIndex = 0;
                }
            } catch (NumberFormatException e) {
                modeIndex = 0;
            }

            // Example: index 1 gives ...&mode=driving, while index 4 switches to the transit
            // template and gives ...&mode=transit&...&transit_mode=subway.
            if (modeIndex <= 2) {
                urlTemplate += modeValues[modeIndex];
            }
            else {
                urlTemplate = transitUrlTemplate + modeValues[modeIndex];
            }

            urlTemplate = urlTemplate.replace("%o", this.normalizeText(args[1])).replace("%d", this.normalizeText(args[2]));

            this.queryParams.setUrl(urlTemplate);

            this.requestConfig.label = title + ", " + modeLabels[modeIndex];
        }

        super.setArguments(args);
    }

    @Override
    public boolean isTextOutput() {
        return true;
    }

    @Override
    public boolean isCacheable() {
        return false;
    }
}
