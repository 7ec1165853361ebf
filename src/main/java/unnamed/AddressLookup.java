/*
 * Converts an address into coordinates and coordinates into an address. Each method builds a
 * request URL from a MessageFormat template, fetches it with PageFetcher and picks values out of
 * the response text with AttributeParser. geocode writes into the public latitude, longitude and
 * label fields and returns whether coordinates were found. reverseGeocode returns a "name, city,
 * postcode" string and leaves those fields alone.
 */
package unnamed;

import java.text.MessageFormat;

/**
 * Geocoding with the address web service: address to position and back.
 */
public final class AddressLookup {

    private String searchUrlTemplate =
            "https://api-adresse.data.gouv.fr/search/?q={0}";
    private String reverseUrlTemplate =
            "https://api-adresse.data.gouv.fr/reverse/?lat={0}&lng={1}";

    /**
     * Set by geocode; when a lookup finds fewer than two coordinates or fails early, they keep
     * their previous values.
     */
    public String latitude = "";
    public String longitude = "";
    public String label = "";

    /**
     * get a address for position
     */
    public final String reverseGeocode(final String latitude,
                                       final String longitude) {

        final String url = MessageFormat.format(this.reverseUrlTemplate,
                                                latitude,
                                                longitude);

        String response = "";
        try {
            final PageFetcher fetcher = new PageFetcher();
            fetcher.process(url, null, "4", null, null, "utf-8");
            response = fetcher.result;
        } catch (Exception e) {

            e.printStackTrace();

            // A failed fetch gives an empty string instead of the formatted address.
            return "";
        }

        return formatAddress(response);
    }

    /**
     * get position for an address
     */
    public final Boolean geocode(final String address) {

        boolean found = false;

        final String encoded = TextDecoder.encode(address);
        // Any %20 in the encoded text becomes a plus sign in the query.
        final String query = encoded.replace("%20", "+");
        final String url = MessageFormat.format(this.searchUrlTemplate, query);

        try {
            final PageFetcher fetcher = new PageFetcher();
            fetcher.process(url, null, "4", null, null, "utf-8");
            final String response = fetcher.result;

            final AttributeParser parser = new AttributeParser(response);

            final String coordinates = parser.find("coordinates");
            // Dropping colons, spaces, braces and brackets turns text such as [2.35, 48.85] into
            // 2.35,48.85.
            String cleaned = coordinates.replaceAll(":| |\\{|\\}|\\[|\\]", "");
            if (cleaned.endsWith(",")) {
                cleaned = cleaned.substring(0, cleaned.length() - 1);
            }
            final String[] parts = cleaned.split(",");
            if (parts.length >= 2) {
                // The second number is taken as latitude and the first as longitude, so 2.35,48.85
                // gives latitude 48.85.
                latitude = parts[1];
                longitude = parts[0];

                found = true;

                label = parser.find("label\":");
            }
        } catch (Exception e) {
        }

        return found;
    }

    private static String formatAddress(final String response) {
        final AttributeParser parser = new AttributeParser(response);
        String name = "", city = "", postcode = "";
        try {

            name = parser.find("\"name\"");
            // Commas are taken out of name so that it cannot add extra separators to the result.
            name = name.replace(",", "");

            // Resetting position makes each search start again from the beginning of the response.
            parser.position = 0;
            city = parser.find("\"city\"");

            parser.position = 0;
            postcode = parser.find("\"postcode\"");

        } catch (final Exception e) {
            // On failure name is cleared, but city and postcode keep whatever was found before the
            // exception.
            name = "";
            e.printStackTrace();
        }

        return name + ", " + city + ", " + postcode;
    }
}
