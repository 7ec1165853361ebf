/*
 * Renders the hour-by-hour forecast for one day as a marked-up text block. searchList takes the
 * place from args[2] and the day offset from args[3]. It collects every slot of the response with
 * temperature, humidity, description, wind speed converted to km/h and bearing. It then emits a
 * weekday heading and, for each slot of the chosen day, its hour, temperature, description and a
 * wind line. windDirection maps a bearing to the nearest of the sixteen named points in the
 * directions table.
 */
package unnamed;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

public final class WeatherForecastDetail extends ConnexionSearch {

    private static final long serialVersionUID = 1;
    private List<DatedItem> items;
    private String urlTemplate;
    private String[] directions;

    public WeatherForecastDetail() {
        super(DeliveryMode.METEO_OPENWEATHER_DETAIL.code + "d", DeliveryMode.METEO_OPENWEATHER_DETAIL.label);
        items = new ArrayList<DatedItem>(1);
        this.urlTemplate = "https://api.openweathermap.org/data/2.5/forecast?APPID=key.openweather&lat=%1&lon=%2&units=metric&lang=fr";
        this.queryParams.setUrl(this.urlTemplate);
        this.queryParams.setPlaceholders(new String[]{"%1", "%2"});
        this.queryParams.mode = 4;
        this.setParentLink(DeliveryMode.METEO_OPENWEATHER.code + "/0", DeliveryMode.METEO_OPENWEATHER.label);
        // Pairs of compass name and bearing in degrees, 22.5° apart. North is listed at 360; a
        // bearing of 0° is handled by the starting value in windDirection.
        this.directions = new String[]{"Nord", "360",
                "Nord-Nord-Est", "22.5",
                "Nord-Est", "45",
                "Est-Nord-Est", "67.5",
                "Est", "90",
                "Est-Sud-Est", "112.5",
                "Sud-Est", "135",
                "Sud-Sud-Est", "157.5",
                "Sud", "180",
                "Sud-Sud-Ouest", "202.5",
                "Sud-Ouest", "225",
                "Ouest-Sud-Ouest", "247.5",
                "Ouest", "270",
                "Ouest-Nord-Ouest", "292.5",
                "Nord-Ouest", "315",
                "Nord-Nord-Ouest", "337.5"};
    }

    @Override
    public final String searchList(final String result) {
        String entityTown = args[2].replace("+", " ").replace(",", " ").trim();
        int dayOffset;
        double windStrength = 0;
        try {
            // A non-numeric day offset falls back to 0, today.
            dayOffset = Integer.valueOf(args[3]);
        } catch (NumberFormatException exception) {
            dayOffset = 0;
        }

        this.descriptor.title = this.descriptor.getTitle().trim() + ", " + entityTown;
        String cleanResult = SplitFilter.decodeHexEntities(result);
        final TextReader reader = new TextReader(cleanResult);
        String temperature, humidity, description, windDirection, date;
        boolean ok = false;
        final DecimalFormat round = new DecimalFormat(
                "##",
                new DecimalFormatSymbols(Locale.FRENCH));
        // HALF_DOWN rounds ties toward zero, so 12.5 gives '12', unlike the HALF_UP used in the
        // daily summary.
        round.setRoundingMode(RoundingMode.HALF_DOWN);
        while (!ok) {
            try {
                temperature = reader.readNumber("\"temp\"");
                if (temperature.equals("")) {
                    ok = true;
                    break;
                }
                temperature = round.format(Double.valueOf(temperature));
                humidity = round.format(Double.valueOf(reader.readNumber("\"humidity\"")));
                description = reader.readString("\"description\"");
                String speed = reader.readNumber("\"speed\"");
                windDirection = round.format(Double.valueOf(reader.readNumber("\"deg\"")));
                date = reader.readString("\"dt_txt\"").replace(" ", "T");
                // speed is given in m/s
                windStrength = Double.valueOf(speed) * 3.6;
                // Multiplying m/s by 3.6 gives km/h: 5 m/s becomes 18, which is then rounded like
                // the other values.
                String windStrenghString = round.format(windStrength);
                // In the output below, value is the temperature, url the description, category the
                // wind speed in km/h and author the bearing.
                items.add(new DatedItem(date, temperature, description, windStrenghString, windDirection, humidity));
            } catch (final ScanException er) {
                ok = true;
            }
        }

        String description_ = "";
        String jour = "";
        DateTime time;
        for (int i = 0; i < items.size(); i++) {
            DatedItem item = items.get(i);
            time = item.date;
            if (item.matchesDayOffset(dayOffset)) {
                // The weekday heading is added only once, before the first matching slot; if no
                // slot matches, the result is an empty string.
                if (description_.equals("")) {
                    jour = time.dayOfWeek().getAsText(Locale.FRENCH);
                    description_ = "#*<p>" + jour.substring(0, 1).toUpperCase() + jour.substring(1) + " </p>";
                }
                // temperature
                date = time.getHourOfDay() + "h";
                // description/url
                description_ += "#*<p>" + date + ", " + item.value + "°, " + item.url + "</p>\n";
                // vent
                description_ += "#*<ul>" +
                        "<li>Vent " + item.category + "kmh, " + item.author + "°, " + windDirection(item.author) + "</li>" +
                        "</ul>";
            }
        }
        return description_;
    }

    /**
     * Returns the compass name with the smallest absolute difference from the bearing. Ties keep
     * the earlier entry because the test is strict. For 100°, Est (10) beats Est-Sud-Est (12.5);
     * for 350°, the 360 entry gives 10, so Nord. At 11.25° the starting gap equals the
     * Nord-Nord-Est gap, so Nord stays.
     */
    private String windDirection(String windDirection) {
        Double bearing = Double.valueOf(windDirection);
        // the angle itself is its distance to north (0°)
        Double nearest = bearing;
        String label = directions[0];
        for (int i = 0; i < directions.length; i+=2) {
            double temp = Math.abs(bearing - Double.valueOf(this.directions[i + 1]));
            if (temp < nearest) {
                nearest = temp;
                label = this.directions[i];
            }
        }
        return label;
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
        // The cache key is 'latitude-longitude', the same format the daily summary uses.
        if (args.length >= 2) {
            url += args[0] + "-";
            url += args[1];
        }
        return new SourceInfo(url, 1, "quotidien", DeliveryMode.METEO_OPENWEATHER.code);
    }

}
