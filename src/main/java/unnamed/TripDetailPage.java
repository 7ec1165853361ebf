/*
 * Shows the detail of one train journey. setArgs splits an argument of the form "query,transfers"
 * into the request URL and a transfer count. formatPage walks the response with one position-based
 * AttributeParser. A direct journey gets a single section. Otherwise there is a first section plus
 * one section per transfer, each followed by its stop list from formatStops. Output lines are
 * joined with "#*". A ParseException replaces the whole result with a fixed message.
 */
package unnamed;

public final class TripDetailPage extends TextPage {
    private static final long serialVersionUID = 1L;

    private String query = "";

    /**
     * Passed to findInt as its second argument when reading "nb_transfers".
     */
    private int transferCount = 0;

    public TripDetailPage() {
        super(Mode.OD_SNCF_TRAJET_DETAIL.code, Mode.OD_SNCF_TRAJET.title+"\n");
        requestConfig.setUrl(query);
    }

    @Override
    public final void setArgs(String[] args) {
        if (args.length == 1) {
            query = normalizeText(args[0]);
            int pos = query.indexOf(",");
            if (pos != -1) {
                // Example: "ABC,2" gives query "ABC" and transferCount 2. A non-numeric suffix
                // makes Integer.valueOf throw NumberFormatException.
                transferCount = Integer.valueOf(query.substring(pos+1));
                query = query.substring(0, pos);
            }
            requestConfig.setUrl(query);
        }

        super.setArgs(args);
    }

    @Override
    public final String formatPage(String data) {
        String result = getMessage("msg.sncf.fare")+"\n";
        AttributeParser parser = new AttributeParser(data);

        try {
            int nbTransfers = parser.findInt("\"nb_transfers\"", transferCount);

            // Every read shares and advances the parser's position, so reordering these calls
            // changes which fields are matched.
            if (nbTransfers == 0) {
                String arrivalDateTime = parser.readAfter("\"arrival_date_time\"");

                String departureDateTime = parser.readPrev("\"arrival_date_time\"");
                String departureStop = parser.readNext("\"name\"");

                String headSign = parser.readNext("\"headsign\"");
                String commercialMode = parser.readNext("\"commercial_mode\"");
                String arrivalStop = parser.readNext("\"name\"");

                result += "#*Départ "+departureDateTime+" "+departureStop;
                result += "#*"+commercialMode+" "+headSign;
                result += "#*Arrivée "+arrivalDateTime +" "+arrivalStop;
                result += formatStops(parser);
            }
            else {
                // Moves the parser past the "sections" key before the first leg is read.
                parser.readNext("\"sections");

                String departureDateTime = parser.readPrev("\"departure_date_time\"");
                String departureStop = parser.readNext("\"name\"");

                String arrivalDateTime = parser.readAfter("\"arrival_date_time\"");
                String headSign = parser.readNext("\"headsign\"");
                String commercialMode = parser.readNext("\"commercial_mode\"");
                String arrivalStop = parser.readNext("\"name\"");

                result += "Départ "+departureDateTime+" "+departureStop;
                result += "#*"+commercialMode+" "+headSign;
                result += "#*Arrivée "+arrivalDateTime +" "+arrivalStop+"#*";

                // the stop list is read ahead, so the parser goes back to where the section ended
                int savePos = parser.position;
                result += formatStops(parser);
                parser.position = savePos;

                // For each transfer, the parser skips to the next "waiting" entry and then reads
                // the following leg in the same order as the first one.
                for (int i = 1; i <= nbTransfers; i++) {
                    parser.readNext("\"waiting\"");

                    departureStop = parser.readNext("\"name\"");
                    arrivalDateTime = parser.readAfter("\"arrival_date_time\"");
                    headSign = parser.readNext("\"headsign\"");
                    commercialMode = parser.readNext("\"commercial_mode\"");
                    arrivalStop = parser.readNext("\"name\"");

                    // The position is saved before the departure time is read. The stop list and
                    // the next transfer's search then restart from here rather than after the
                    // departure field.
                    savePos = parser.position;
                    departureDateTime = parser.readAfter("\"departure_date_time\"");

                    // Each transfer leg is prefixed by the localized section heading.
                    result += getMessage("msg.sncf.section");
                    result += "#*Départ "+departureDateTime+" "+departureStop;
                    result += "#*"+commercialMode+" "+headSign;
                    result += "#*Arrivée "+arrivalDateTime +" "+arrivalStop+"#*";

                    parser.position = savePos;
                    result += formatStops(parser);
                    parser.position = savePos;
                }
            }

            return result;
        } catch (ParseException e) {
            e.printStackTrace();
            return "Aucun trajet trouvé";
        }
    }

    private String formatStops(AttributeParser parser) {
        StringBuffer sb = new StringBuffer(getMessage("msg.sncf.stoppoint"));
        sb.append("<ul>");

        try {
            String stopName = parser.readNext("\"stop_point\"");

            // The loop stops when readNext yields an empty string or the literal "stop_point".
            // Each pass adds one stop's name and arrival time.
            while (!(stopName.equals("")) && !(stopName.equals("stop_point"))) {
                String arrivalDateTime;
                String stationName;

                stationName = parser.readNext("\"name\"");
                arrivalDateTime = parser.readAfter("\"arrival_date_time\"");
                stopName = parser.readNext("\"stop_point\"");
                sb.append("#*<li>").append(stationName).append(" ").append(arrivalDateTime).append("</li>");
            }

            sb.append("</ul>");
            return sb.toString();
        } catch (ParseException e) {
            return "";
        }
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
