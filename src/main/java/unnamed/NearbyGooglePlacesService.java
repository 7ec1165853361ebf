/*
 * Builds a list page of places near a point from a Google Places nearby-search JSON reply. The
 * constructor sets the request URL, its two placeholders, two arguments and utf-8 encoding, and
 * clears the block filter's start and end tags. setArguments can turn a single "index,lat,long"
 * argument into a place type and a "lat,long" pair and keeps a label from Mode.codes. searchList
 * then reads every place in the reply, computes its distance from the starting point, sorts by
 * distance, and emits one item per place followed by a return item.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NearbyGooglePlacesService extends AbstractListPage {
    private static final long serialVersionUID = 1L;

    /**
     * The radius parameter limits results to 1000 metres around the location; %1 and %2 are the
     * placeholders registered in the constructor.
     */
    private String nearbyUrl
            = "https://maps.googleapis.com/maps/api/place/nearbysearch/json?"
            + "location=%2"
            + "&key=key.google"
            + "&language=fr"
            + "&type=%1"
            + "&&radius=1000";
    /**
     * Stays empty unless setArguments received the three-part form; it is used in the empty-result
     * message and in the final record.value.
     */
    private String placeLabel = "";

    public NearbyGooglePlacesService() {
        record.name = Mode.PROXIMITE_GOOGLEPLACE_DETAIL.code;
        record.derivedName = Mode.GOOGLEMAP_ITINERAIRE.code;

        record.value = Mode.PROXIMITE_GOOGLEPLACE.title;
        record.kind = String.valueOf(ContentType.LIST_CUSTOM.ordinal());

        requestConfig.setUrl(nearbyUrl);
        requestConfig.setPlaceholders(new String[] { "%1",
                "%2" });
        requestConfig.argCount = 2;
        requestConfig.encoding = "utf-8";

        blockFilter.startTags = null;
        blockFilter.endTags = null;
    }

    /**
     * A single AttributeParser cursor walks the reply: each pass reads the next geometry marker,
     * then the lat, lng, name and vicinity after it, and an empty nextValue result ends the loop.
     */
    @Override
    public final String searchList(String rawInput) {
        AttributeParser ap = new AttributeParser(rawInput);
        String coordinates = arguments[1].replace(",", "!!");
        try {
            String searchTerm = "\"geometry\"";
            String s = ap.nextValue(searchTerm);
            // With no geometry at all, only the return item is added and record.value keeps its
            // constructor title.
            if (s.equals("")) {
                addItemFull("Retour points d'intérêt Google Map", coordinates,
                            "", Mode.PROXIMITE_GOOGLEPLACE.code);
                return renderOutput("Pas de "
                                    + placeLabel
                                    + " par GoogleMap à -500M");
            }
            List<StationRecord> pde = new ArrayList<>(1);
            // arguments[1] must be "lat,long"; without a comma, coordinateParts[1] throws
            // ArrayIndexOutOfBoundsException.
            String[] coordinateParts = arguments[1].split(",");
            String startingLat = coordinateParts[0];
            String startingLong = coordinateParts[1];
            while (!s.equals("")) {
                String endingLat = " " + ap.nextRawValue("\"lat\"");
                String endingLong = " " + ap.nextRawValue("\"lng\"");
                // The distance is truncated to whole metres, so 734.9 becomes 734.
                int code = (int) distanceInMeters(startingLat, startingLong
                    , endingLat, endingLong);
                String name = ap.nextValue("\"name\"");
                String detail = ap.nextValue("\"vicinity\"");
                StationRecord pInt = new StationRecord(name, detail, endingLat,
                    endingLong, code);
                pde.add(pInt);
                s = ap.nextValue(searchTerm);
            }
            // Collections.sort is stable, so places at equal distance keep their reply order.
            Collections.sort(pde, new DistanceComparator());
            for (int i = 0; i < pde.size(); i++) {
                StationRecord pDetail = pde.get(i);
                String oName = pDetail.distance + "m, " + pDetail.name
                    + ", " + pDetail.detail;
                // Quotes and spaces, including the space prepended above, are stripped:
                // "48.85,2.35" with " 48.86" and " 2.36" gives 48.85,2.35,48.86,2.36.
                String oDesc = (arguments[1] + "," + pDetail.latitude + ","
                    + pDetail.longitude).replace("\"", "").replace(" ", "");
                addItem(oName, oDesc);
            }
            addItemFull("Retour points d'intérêt Google Map", coordinates, "",
                        Mode.PROXIMITE_GOOGLEPLACE.code);
        } catch (ParseException pe) {
            // Items added before a parse failure stay, and the method still sets record.value and
            // renders.
            pe.printStackTrace();
        }
        record.value = placeLabel + " à proximité";
        return renderOutput("Vous y rendre, parcours en mode piéton");
    }

    /**
     * A single "3,48.85,2.35" argument becomes {Mode.codes[3], "48.85,2.35"} with placeLabel
     * Mode.codes[2]; index 0 is refused because the label comes from the entry before it. Any
     * other shape passes through unchanged, and a non-numeric first part throws
     * NumberFormatException.
     */
    @Override
    public final void setArguments(final String[] arguments) {
        if (arguments.length == 1) {
            String[] fParts = arguments[0].split(",");
            if (fParts.length == 3) {
                int typeIndex = Integer.parseInt(fParts[0]);
                if (typeIndex >= 1 && typeIndex < Mode.codes.length) {
                    String placeType = Mode.codes[typeIndex];
                    placeLabel = Mode.codes[typeIndex - 1];
                    super.setArguments(new String[] { placeType, fParts[1] + "," + fParts[2] });
                    return;
                }
            }
        }
        super.setArguments(arguments);
    }

    @Override
    public final boolean isFiltered() {
        return true;
    }
}
