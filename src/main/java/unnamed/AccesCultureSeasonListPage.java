/*
 * Builds a list of audio-described shows from the accesculture season search, one region at a
 * time. The constructor loads the site record, hands the base class the region URL list and the
 * escape-replacement table, and sets the request pattern to the still-empty current URL.
 * setArguments must then pick a region: it appends the region name to the record value and points
 * the request at that region's search URL. parseEvents walks the title/name attribute pairs of the
 * response and adds one item per show that has an "Audiodescription" entry.
 */
package unnamed;

import java.util.Arrays;

public final class AccesCultureSeasonListPage extends FlashPage {
    private static final long serialVersionUID = 1;

    public AccesCultureSeasonListPage() {
        record.copyFrom(CultureSite.ACCESCULTURE);
        requestConfig.setPattern(currentRegionUrl);
        requestConfig.urls = Arrays.asList(regionUrls);
        requestConfig.singleRequest = true;
        resultFilter.replacements = htmlEntityReplacer.items;
        applyRecord(record);
    }

    private String currentRegionUrl = "";
    /**
     * Region index i maps to elements 2i (URL) and 2i+1 (name), so index 2 gives element 4, the
     * region=6 URL, and element 5, "Bretagne".
     */
    private String[] regionUrls = {       // paires (url, région)
      "https://saison.accesculture.org/search/search.php?region=3&month=0&genre=0", "Auvergne-Rhône-Alpes",
      "https://saison.accesculture.org/search/search.php?region=5&month=0&genre=0", "Bourgogne-Franche-Comté",
      "https://saison.accesculture.org/search/search.php?region=6&month=0&genre=0", "Bretagne",
      "https://saison.accesculture.org/search/search.php?region=7&month=0&genre=0", "Centre-Val de Loire",
      "https://saison.accesculture.org/search/search.php?region=1&month=0&genre=0", "Grand Est",
      "https://saison.accesculture.org/search/search.php?region=10&month=0&genre=0", "Hauts-de-France",
      "https://saison.accesculture.org/search/search.php?region=8&month=0&genre=0", "Ile-de-France",
      "https://saison.accesculture.org/search/search.php?region=4&month=0&genre=0", "Normandie",
      "https://saison.accesculture.org/search/search.php?region=2&month=0&genre=0", "Nouvelle Aquitaine",
      "https://saison.accesculture.org/search/search.php?region=9&month=0&genre=0", "Occitanie",
      "https://saison.accesculture.org/search/search.php?region=11&month=0&genre=0", "Pays de la Loire",
      "https://saison.accesculture.org/search/search.php?region=12&month=0&genre=0", "Provence-Alpes-Côte d'Azur"
    };

    /**
     * Pairs of search text and replacement; the Java escapes are doubled, so each search string is
     * the literal six-character backslash-u text in the response, not the character itself.
     */
    private TextUtils htmlEntityReplacer = new TextUtils(
        new String[] { "\\u00e8", "è", "\\u00fb", "û", "\\u00ef", "ï", "\\u00ab", "\"",
                       "\\u00bb", "\"", "\\u00f9", "ù", "\\u00ce", "î", "\\u00e0", "à",
                       "\\u00f4", "ô", "\\u2019", "'", "\\u0153", "œ", "\\u00ea", "ê",
                       "\\u00c9", "É", "\\u00e9", "é", "\\u20ac", " euros " }
    );

    private int selectedRegion = 0;

    @Override
    public final void setArguments(String[] args) {
        if (args.length > 0) {
          selectedRegion = Integer.valueOf(args[0]);
          // Index 2 reads element 5 and makes the record value end in " Bretagne".
          final String regionTitle = regionUrls[2 * selectedRegion + 1];
          record.value = record.getValue() + " " + regionTitle;
          if (selectedRegion < regionUrls.length / 2) {
              // Shifting left by one doubles the index, giving the URL slot of the pair.
              currentRegionUrl = regionUrls[selectedRegion << 1];
              requestConfig.setPattern(currentRegionUrl);
          }
        }
    }

    @Override
    public final String parseEvents(String b) {
        final AttributeParser ap = new AttributeParser(b);
        int count = 0;
        String eventTitle = "", prevEventTitle = "", eventVenue = "";
        try {
            LinkItem property = ap.next();
            while (property != null) {
                String key = property.key, value = property.value;
                if (key.equals("title")) {
                    eventTitle = value.trim();
                    // Clearing the venue on each new title lets the first following name become
                    // that show's venue.
                    eventVenue = "";
                } else if (key.equals("name")) {

                    if (eventVenue.equals("")) eventVenue = value;

                    if (value.equals("Audiodescription")) {
                        // Only a title that differs from the last audio-described one is added, so
                        // a show listed with several audio-described dates appears once.
                        if (!eventTitle.equals(prevEventTitle)) {
                            // The item argument joins region index and running position, for
                            // example "2,0" for the first show in Bretagne.
                            addItem(eventTitle + ", " + eventVenue, selectedRegion + "," + count);
                            ++count;
                        }
                        prevEventTitle = eventTitle;
                    }
                }
                property = ap.next();
            }
        } catch (ParseException ex) {
            // A parse error ends the walk; items already added stay and the page still renders.
            ex.printStackTrace();
        }

        setParentLink(MenuCategory.CULTURE.code + '/' + CultureSite.ACCESCULTURE.code, CultureSite.ACCESCULTURE.title);
        return renderWithLabels(count + " Spectacles", params.url, params.label);
    }

    @Override
    public final boolean isLoginFree() {
        return true;
    }
}
