/*
 * Reverse-geocodes a coordinate pair: the query URL puts the request argument into latlng, and
 * searchList pulls the formatted_address value out of the JSON reply as plain text.
 */
package unnamed;

public final class GoogleGeocoder extends ConnexionSearch {

    private static final long serialVersionUID = 1L;

    private String geocodeUrl = "https://maps.google.com/maps/api/geocode/json?latlng=%1&key=key.google";

    public GoogleGeocoder() {
        this.requestConfig.url = ServiceUrl.GOOGLEMAP_ADDRESS.url;

        this.queryParams.setUrl(this.geocodeUrl);
        this.queryParams.encoding = "utf-8";

        this.blockFilter.startMarkers = null;
        this.blockFilter.endMarkers = null;
    }

    @Override
	protected String defaultResult() {
        return "";
    }

    @Override
    public String searchList(final String sourceText) {
        TextReader textReader = new TextReader(sourceText);
        String address = "";
        try {
            // A non-empty address is returned as is; an empty one yields a short not-recognized
            // message, while a ScanException leaves the empty string as the result.
            address = textReader.readValue("\"formatted_address\"");
            if (! address.equals("")) {
                return address;
            }
            else {
                return "#*. </p>Adresse non reconnue !</p>";
            }
        }
        catch (ScanException ez) {
            ez.printStackTrace();
        }
        return address;
    }

    @Override
    public boolean isTextOutput() {
        return true;
    }

    @Override
    public boolean isReversible() {
        return false;
    }
}
