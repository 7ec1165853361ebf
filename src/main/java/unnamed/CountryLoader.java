/*
 * Loads a country list from a local JSON file and keeps it sorted by name. The constructor reads
 * the whole file, then a key/value token stream fills Country objects: a topLevelDomain key starts
 * a new record, later keys fill its fields, and the fr key sets the name and adds the record to
 * the list. Keys must come in that order for each country; a field seen before topLevelDomain
 * lands on the previous record.
 */
package unnamed;

import java.io.File;
import java.io.RandomAccessFile;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CountryLoader {

    /**
     * Raw list of Country objects, filled and sorted once by the constructor.
     */
    List countries = new ArrayList();

    public CountryLoader() {
        parseCountries(readCountryFile());

    }

    private void parseCountries(final String json) {
        // The substitutions run on the whole text, not only on region values, so any "Asia"
        // anywhere becomes "Asie".
        String text = json.replace("Å", "A");
        text = text.replace("Asia", "Asie");
        text = text.replace("Africa", "Afrique");
        text = text.replace("Americas", "Amérique");
        text = text.replace("Oceania", "Océanie");
        final TextReader reader = new TextReader(text);
        // This first Country is only a holder until the first topLevelDomain key; values read
        // before that key are never added.
        Country country = new Country();
        try {
            for (ScanToken token = reader.nextToken(); token != null; token = reader.nextToken()) {
                final String label = token.key;
                final String value = token.value.trim();
                if (label.equals("capital")) {
                    country.capital = value.trim();
                } else if (label.equals("region")) {
                    country.region = value;
                } else if (label.equals("population")) {
                    country.population = value;
                } else if (label.equals("latlng")) {
                    // coordinates are not kept
                } else if (label.equals("area")) {
                    try {
                        // Area is normalized through float, e.g. "643801" becomes "643801.0"; a
                        // non-number becomes "0".
                        country.area = String.valueOf(Float.parseFloat(value));
                    } catch (NumberFormatException e) {
                        country.area = "0";
                    }
                } else if (label.equals("currencies")) {
                    // Currencies consume the next two tokens as code and then name, without
                    // checking their keys.
                    token = reader.nextToken();
                    country.currenciesCode = token.value.trim();
                    token = reader.nextToken();
                    country.currenciesName = token.value.trim();
                } else if (label.equals("topLevelDomain")) {
                    country = new Country();
                    country.topLevelDomain = value;
                } else if (label.equals("callingCodes")) {
                    country.callingsCode = value;
                } else if (label.equals("borders")) {
                    country.borders = value;
                } else if (label.equals("alpha3Code")) {
                    country.alpha3Code = value;
                } else if (label.equals("fr")) {
                    // Each fr key adds the current record again, so a second fr in one record
                    // would list it twice.
                    country.name = value;
                    countries.add(country);
                }
            }
        } catch (ScanException e) {
            // On a scan error, the countries already added are kept and still sorted.
            e.printStackTrace();
        }
        Collections.sort(countries, new NameComparator(this));
    }

    private static String readCountryFile() {
        final StringBuffer sb = new StringBuffer();
        RandomAccessFile file = null;
        try {
                // Any read failure is printed and whatever was read so far is returned, possibly
                // an empty string.
                file = new RandomAccessFile(new File(new URI("file:////home/dalvevo/protect/country.json")), "r");
                String line = file.readLine();
                while (line != null) {
                    // readLine takes a byte for a character: the file's UTF-8 is decoded here
                    sb.append(new String(line.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                    line = file.readLine();
                }
        } catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            try {
                if (file!=null) file.close();
            } catch (Exception e2) {
                
            }
        }
        return sb.toString();
    }

}
