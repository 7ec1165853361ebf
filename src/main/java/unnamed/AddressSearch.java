/*
 * Turns a geocoding search response into a menu of places to pick from. searchList scans the
 * decoded text for each coordinates entry and keeps the ones typed municipality, labelled by name
 * and postcode. When none qualify, listCities reads the same text again and lists distinct city
 * names instead. Each menu entry carries a link that starts with latitude and longitude separated
 * by !!, and the results gathered in items live on the instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AddressSearch extends ApiSearch {

    private static final long serialVersionUID = 1;
    private List<AddressResult> items;
    private String urlTemplate;

    public AddressSearch() {
        super();
        items = new ArrayList<AddressResult>(1);
        this.urlTemplate = "https://api-adresse.data.gouv.fr/search/?q=%1";
        descriptor.setMode(DeliveryMode.METEO_OPENWEATHER);
        this.queryParams.setUrl(this.urlTemplate);
        this.queryParams.charset = "iso-8859-1";
    }

    @Override
    public final String searchList(final String result) {
        // When handled is already set, the raw response is returned untouched and no parsing
        // happens.
        if (handled) {
            return result;
        }
        String coordinates, type, lat, _long, postCode, entityTown;
        String cleanResult = SplitFilter.decodeHexEntities(result);
        String[] gpsCoords;
        final TextReader reader = new TextReader(cleanResult);
        coordinates = "";
        do {
            try {
                coordinates = reader.readString("coordinates");
                // Strips colons, spaces, braces and brackets, so for example ': [2.35, 48.85]'
                // becomes '2.35,48.85'.
                coordinates = coordinates.replaceAll(":| |\\{|\\}|\\[|\\]", "");
                gpsCoords = coordinates.split(",");
                // Entries with fewer than two numbers are skipped. The first number is the
                // longitude and the second the latitude, so the example gives latitude 48.85 and
                // longitude 2.35.
                if (gpsCoords.length >= 2) {
                    lat = gpsCoords[1];
                    _long = gpsCoords[0];
                    type = reader.readString("\"type\"");
                    entityTown = reader.readString("\"name\"");
                    postCode = reader.readString("\"postcode\"");

                    // Only entries whose type is municipality, ignoring case, become results;
                    // every other type is dropped.
                    if (type.equalsIgnoreCase("municipality"))
                        items.add(new AddressResult(entityTown, postCode, lat, _long));
                }
            } catch (final ScanException er) {
                // A scan failure is printed and the loop goes on; it ends only once the stripped
                // coordinates text is empty.
                er.printStackTrace();
            }
        } while (!coordinates.equals(""));
        // With no municipality found, the menu falls back to the city-name listing.
        if (this.items.size() == 0) return listCities(cleanResult);
        for (int i = 0; i < this.items.size(); i++) {
            AddressResult address = this.items.get(i);
            String label = address.name + " " + address.postcode;
            // The link packs latitude, longitude and the 'name postcode' text, separated by !!.
            String url = address.latitude + "!!" + address.longitude + "!!" + address.name + " " + address.postcode;
            addItem(label, url);
        }
        return this.renderWithLabels("Sélectionnez votre commune", MenuCategory.VIEPRATIQUE.code + "/blank", MenuCategory.VIEPRATIQUE.title);
    }

    /**
     * Builds the fallback menu. For every coordinates entry with two numbers it reads the
     * following city field and adds one entry per distinct city name, keeping the first
     * coordinates seen for that name. The local list only tracks names already added, and each
     * link is latitude!!longitude!!city.
     */
    private String listCities(String cleanResult) {
        final TextReader reader = new TextReader(cleanResult);
        String cityName, lat1, long1;
        String coordinates = "";
        List<String> list = new ArrayList<String>(1);
        do {
            try {
                coordinates = reader.readString("coordinates");
                coordinates = coordinates.replaceAll(":| |\\{|\\}|\\[|\\]", "");
                String[] gpsCoords = coordinates.split(",");
                if (gpsCoords.length >= 2) {
                    lat1 = gpsCoords[1];
                    long1 = gpsCoords[0];
                    cityName = reader.readString("\"city\"");
                    // remove duplicates
                    if (!list.contains(cityName)) {
                        String url = lat1 + "!!" + long1 + "!!" + cityName;
                        this.addItem(cityName, url);
                        list.add(cityName);
                    }
                }
            } catch (final ScanException er) {
                er.printStackTrace();
            }
        } while (!coordinates.equals(""));


        return this.renderWithLabels("Sélectionnez votre ville", MenuCategory.VIEPRATIQUE.code + "/blank", MenuCategory.VIEPRATIQUE.title);
    }

    @Override
    public final boolean shouldReformatLines() {
        return false;
    }

    @Override
    public final boolean isHtmlOnly() {
        return true;
    }

    @Override
    public final boolean supportsPaging() {
        return true;
    }
}
