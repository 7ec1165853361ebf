/*
 * Builds a six-day weather summary menu from a forecast response for a point given by latitude and
 * longitude. searchList first collects every time slot (temperature, description, wind) into
 * items. It then rewinds to read the reported place and its distance from the requested point.
 * Finally it groups slots by day offset into one entry per day, with the minimum and maximum
 * temperature and a morning/afternoon description. Each entry's link ends with the day offset,
 * which the detail forecast reads back as args[3].
 */
package unnamed;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

public final class WeatherForecastDaily extends ApiSearch {

    private static final long serialVersionUID = 1;
    private List<DatedItem> items;
    private String urlTemplate;

    public WeatherForecastDaily() {
        super(DeliveryMode.METEO_OPENWEATHER_DETAIL.code, DeliveryMode.METEO_OPENWEATHER_DETAIL.code + "d", DeliveryMode.METEO_OPENWEATHER_DETAIL.label);
        items = new ArrayList<DatedItem>(1);
        this.urlTemplate = "https://api.openweathermap.org/data/2.5/forecast?APPID=key.openweather&lat=%1&lon=%2&units=metric&lang=fr";
        this.queryParams.setUrl(this.urlTemplate);
        this.queryParams.setPlaceholders(new String[]{"%1", "%2"});
        this.queryParams.mode = 0;
        this.setParentLink(DeliveryMode.METEO_OPENWEATHER.code + "/0", DeliveryMode.METEO_OPENWEATHER.label);
    }

    @Override
    public final String searchList(final String result) {
        String entityTown = "";
        String cleanResult = SplitFilter.decodeHexEntities(result);
        // args holds latitude, longitude and place name; plus signs and commas in the name become
        // spaces, and the name is appended to the title.
        if (args != null && args.length >= 3) {
            entityTown = args[2].replace("+", " ").replace(",", " ").trim();
            this.descriptor.title = this.descriptor.getTitle().trim() + ", " + entityTown;
        }
        String description;
        String temp;
        String windStrength;
        final TextReader reader = new TextReader(cleanResult);
        boolean ok = false;
        // The '##' pattern with HALF_UP rounds to a whole number, so 12.5 gives '13'.
        final DecimalFormat round = new DecimalFormat(
                "##",
                new DecimalFormatSymbols(Locale.FRENCH));
        round.setRoundingMode(RoundingMode.HALF_UP);
        while (!ok) {
            try {
                temp = reader.readNumber("\"temp\"");
                // An empty temperature means there are no more slots and ends the scan; a
                // ScanException ends it too.
                if (temp.equals("")) {
                    ok = true;
                    break;
                }
                temp = round.format(Double.valueOf(temp));
                description = reader.readString("\"description\"");
                windStrength = round.format(Double.valueOf(reader.readNumber("\"speed\"")));
                String windDirection = reader.readNumber("\"deg\"");
                // Replacing the space with T gives the ISO date-time form used when the item
                // parses its date.
                String sTime = reader.readString("\"dt_txt\"").replace(" ", "T");
                items.add(new DatedItem(sTime, temp, description, windStrength, windDirection));
            } catch (final ScanException er) {
                ok = true;
            }
        }
        // rewind to read the city coordinates from the start
        reader.position = 0;
        int index = 0;
        String cityDetail = "";
        String url;

        try {
            reader.readString("\"name\"");
            String lat, aLong;
            lat = reader.readNumber("\"lat\"");
            aLong = reader.readNumber("\"lon\"");
            // The distance between the reported point and the requested one, truncated to an int;
            // a scan failure leaves the text empty.
            cityDetail = String.valueOf((int) this.distance(lat, aLong, args[0], args[1]));
        } catch (final ScanException er) {
            cityDetail = "";
        }
        DateTime aTime = null;
        // Day offsets run from 0 (today) to 5; a day without a slot gets no entry.
        for (int i = 0; i < 6; i++) {
            // null means no value yet, so the first matching slot sets both min and max.
            Integer min = null;
            Integer max = null;
            url = "";
            windStrength = "";
            for (int j = 0; j < items.size(); j++) {
                DatedItem item = items.get(j);
                DateTime time = item.date;
                // matchesDayOffset(i) selects the slots of day i. Their value is compared as an
                // integer for min and max, and their url field holds the description text.
                if (item.matchesDayOffset(i)) {
                    aTime = time;
                    if (min == null) min = Integer.valueOf(item.value);
                    if (max == null) max = Integer.valueOf(item.value);

                    if (min > Integer.valueOf(item.value))
                        min = Integer.valueOf(item.value);
                    if (max < Integer.valueOf(item.value))
                        max = Integer.valueOf(item.value);
                    // The 9h slot's text is the morning description; the 15h slot's text, kept in
                    // windStrength, is the afternoon one.
                    if (time.getHourOfDay() == 9)
                        url = item.url;
                    if (time.getHourOfDay() == 15)
                        windStrength = item.url;
                }
            }
            if (min == null) {
                // index also advances for skipped days, so it always equals i when it is used
                // below.
                index++;
                continue;
            }
            // If the afternoon text is the same or missing, the morning's is used; if the
            // morning's is missing, the afternoon's is used; otherwise both are joined, e.g.
            // 'nuageux et pluie'. With neither slot present the text is empty.
            if (url.contentEquals(windStrength) || windStrength.equals("")) description = url;
            else if (url.equals("")) description = windStrength;
            else description = url + " et " + windStrength;
            if (i == 0)
                temp = "Aujourd'hui";
            else if (i == 1)
                temp = "Demain";
            else {
                // aTime is this day's last matching slot, and it gives the French weekday with an
                // upper-case first letter.
                String day = aTime.dayOfWeek().getAsText(Locale.FRENCH);
                temp = day.substring(0, 1).toUpperCase() + day.substring(1);
            }
            // For day 1 with slots of 8° and 14° this reads 'Demain de 8° à 14°, …'.
            description = temp + " de " + min + "° à " + max + "°, " + description;
            temp = String.valueOf(index++);
            // The link fields are latitude, longitude, place and day offset, separated by !!.
            addItem(description, args[0] + "!!" + args[1] + "!!" + entityTown + "!!" + temp);
        }
        this.footer.text = "";
        // Saves the place under this source's id, with a link of latitude, longitude and place.
        this.sourceState.save(this.descriptor.getId(), entityTown, args[0] + "!!" + args[1] + "!!" + entityTown);
        description = "Sur un rayon de " + cityDetail + "m, " + "Cliquez pour plus de détail";
        if (this.isArticleMode()) {
            description += ", alt+r pour ajouter cette ville aux favoris";
        }
        return this.renderWithLabels(description, this.params.url, this.params.label);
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

    @Override
    public final SourceInfo getSourceInfo() {
        String url = "";
        // The cache key is 'latitude-longitude', or empty when fewer than two arguments are given.
        if (args.length >= 2) {
            url += args[0] + "-";
            url += args[1];
        }
        return new SourceInfo(url, 1, "quotidien", DeliveryMode.METEO_OPENWEATHER.code);
    }

}
