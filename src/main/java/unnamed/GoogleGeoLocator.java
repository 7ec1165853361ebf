/*
 * Turns a latlng pair into a postal address through the Google reverse-geocoding service and wraps
 * the result in HTML links. load takes the pair from the first argument. When that argument is
 * empty, load uses the entry saved for the client's IP in a properties file instead. It then
 * fetches the geocode URL and, when a second argument is given, saves the pair back under that IP.
 * getResults extracts the first formatted address from the JSON reply, and postProcess adds links
 * that reuse the pair. A fixed error text set by load is detected by the later steps, and
 * getResults passes it on unchanged.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Properties;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;

public final class GoogleGeoLocator
    extends ConnexionSearch {

    private static final long serialVersionUID = 1L;
    /**
     * The latlng value of the current request: it is appended to geocodeUrl and reused in the
     * postProcess link. It stays empty until load fills it.
     */
    private String deviceId;
    private String geocodeUrl;

    public GoogleGeoLocator() {
        this.deviceId = "";
        this.geocodeUrl =
            "https://maps.googleapis.com/maps/api/geocode/json?key=key.google&language=fr&latlng=";
        this.requestConfig.label = ServiceUrl.GOOGLEMAPS_GEOLOCALISATION.url + "\n";
        this.requestConfig.entityType = ServiceUrl.GOOGLEMAPS_GEOLOCALISATION.title;
        this.requestConfig.kind = String.valueOf(ListType.JSON_GOOGLEMAP.ordinal());
            this.queryParams.setUrl(this.geocodeUrl);
            this.queryParams.minCount = 0;
    }

    @Override
    public final void load() {
        boolean permanent = false;
        // With no arguments nothing is fetched, and output keeps whatever value it already had.
        if (this.arguments != null && this.arguments.length > 0) {
            this.deviceId = this.arguments[0];
            // A second argument of any value asks for the location to be saved for this client.
            if (this.arguments.length >= 2) {
                permanent = true;
            }
            if (this.deviceId.equals("")) {
                try {
                    // Element 1 of the saved entry is the pair rebuilt as lat,lng; a missing entry
                    // or a malformed line throws, and deviceId is left empty.
                    this.deviceId = (String) loadDeviceEntry(this.clientIp).get(1);
                } catch (Exception e) {
                    this.deviceId = "";
                }
            }
            if (this.deviceId.equals("")) {
                // getResults and postProcess match this exact text, so all three copies must stay
                // identical.
                this.output = "GeoLocalisation error, no device available";
                return;
            }
            String url = this.geocodeUrl + this.deviceId;
            this.logRequest();
            PageFetcher request = new PageFetcher();
            request.userAgent = this.clientIp;
            request.process(url
                    , null
                    , this.queryParams.label
                    , getPostParams(), this.arguments, this.queryParams.separator);
            this.output = request.result;
            if (permanent) {
                String date = new SimpleDateFormat("yyyyMMdd-HHmmss").format(new GregorianCalendar().getTime());
                // The empty middle field keeps the saved line at four comma-separated parts:
                // 45.7,4.8 is stored as 45.7,4.8,,<timestamp>, which loadDeviceEntry splits back
                // into the pair and the timestamp.
                String value = this.deviceId
                        + ",,"
                        + date;
                Properties prop = new Properties();
                InputStream is = null;
                OutputStream os = null;
                // Existing entries are loaded first, so store rewrites the whole set with only
                // this client's key changed; if loading fails, only the new entry is written.
                try {
                    is = new FileInputStream("/home/webapp/protect/gps.txt");
                    prop.load(is);
                } catch (IOException ex) {
                    ex.printStackTrace();
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                try {
                    os = new FileOutputStream("/home/webapp/protect/gps.txt");

                    // set the property value
                    prop.setProperty(this.clientIp, value);

                    prop.store(os, null);

                } catch (IOException ex) {
                    ex.printStackTrace();
                } finally {
                    if (os != null) {
                        try {
                            os.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    @Override
    public final String getResults(String pRawResults) {
        // This text is returned unchanged when the reply cannot be parsed.
        String output = "Erreur de géolocalisation";
        if (pRawResults.equals("GeoLocalisation error, no device available")) {
            return pRawResults;
        }
        StringReader reader = new StringReader(pRawResults);
        BufferedReader bufferReader = new BufferedReader(reader);
        JsonNode node = null;
        JsonNode matches = null;
        ObjectMapper mapper = new ObjectMapper();
        try {
            node = mapper.readTree(bufferReader);
            matches = node.path("results");
            if (matches != null) {
                // Takes the first formatted_address found anywhere under results; toString adds
                // JSON quotes, which are removed here.
                output = "<p>" + matches
                        .findPath("formatted_address").toString()
                        .replace("\"", "")
                        + "</p>";
            }
        } catch (Exception e) {
        }
        return output;
    }

    @Override
    public final boolean isRestricted() {
        return false;
    }

    /**
     * Returns a three-element list for a client IP: the key, the saved pair and the saved
     * timestamp. It throws a plain Exception when the key is absent or the file could not be read,
     * because found then stays false.
     */
    private static List loadDeviceEntry(String pKey) throws Exception {
        List details = new ArrayList(3);
        Properties prop = new Properties();
        InputStream is = null;
        String deviceInfo = null;

        boolean found = false;
        try {
            is = new FileInputStream("/home/webapp/protect/gps.txt");
            prop.load(is);

            Enumeration keyEnumeration = prop.propertyNames();
            String currentKey;
            while (!found && keyEnumeration.hasMoreElements()) {
                currentKey = (String) keyEnumeration.nextElement();
                if (currentKey.equals(pKey)) {
                    details.add(currentKey);
                    found = true;
                    deviceInfo = prop.getProperty(currentKey);
                    String[] parts = deviceInfo.split(",");
                    // Index 2 holds the empty middle field written by load, so parts[3] is the
                    // timestamp; a line with fewer than four parts throws here.
                    details.add(parts[0] + "," + parts[1]);
                    details.add(parts[3]);
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        if (!found) {
            throw new Exception();
        }
        return details;
    }

    @Override
    public final String postProcess(String pRawResults) {
        String output;
        if (!pRawResults.equals("GeoLocalisation error, no device available")) {
            // The latlng value is HTML-escaped before it goes into the href attribute;
            // String.valueOf turns a null id into the text null.
            String safeDeviceId = String.valueOf(this.deviceId).replace("&", "&amp;").replace("\"", "&quot;")
                    .replace("<", "&lt;").replace(">", "&gt;");
            output = pRawResults
                    + "<p><a href=\""
                    + "/webapp/rest/service"
                    + "/"
                    + "9508"
                    + "." + safeDeviceId + "\">Mes services a moins de 500 mètres</a></p>"
                        + "<p><a href=\"http://geo-finder.example/gp.html\">Me localiser de nouveau</a></p>";
        } else {
            // Shown in place of a geocoding result when load found no location.
            output =
                "<h1>Aucun dispositif de géolocalisation disponible</h1>"
                        + "<p>Si vous utilisez un mobile, installez la version pour mobile</p>"
                        + "<p>Si vous êtes un ordinateur</p>"
                        + "<a href=\"http://geo-finder.example/gp.html\">Je peux vous localiser !</a>";
        }
        return output;
    }

    @Override
    public final boolean hasLocation() {
        return true;
    }

    @Override
    public final boolean isCacheable() {
        return true;
    }

}
