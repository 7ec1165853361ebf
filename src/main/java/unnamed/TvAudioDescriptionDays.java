/*
 * Offers a fixed menu of nine days, today plus the eight that follow, without parsing any fetched
 * text; each link is the day offset followed by a constant tail.
 */
package unnamed;

import java.util.Locale;

import org.joda.time.DateTime;

public final class TvAudioDescriptionDays extends ConnexionSearch {

    private static final long serialVersionUID = 1;
    private String label;

    public TvAudioDescriptionDays() {
        this.label = DeliveryMode.TVAUDIODESCRIPTION.label;
        // The node type is stored as the text form of the list ordinal.
        this.descriptor.nodeType = String.valueOf(NodeTypeIndex.LIST_CUSTOM.ordinal());
        this.descriptor.modeCode = DeliveryMode.TVAUDIODESCRIPTION.code;
        this.descriptor.detailModeCode = DeliveryMode.TVAUDIODESCRIPTION_DETAIL.code;
        this.descriptor.title = this.label;
    }

    @Override
    public final String searchList(final String string) {
        String mainUrl;
        String extra;
        DateTime dt = new DateTime();
        // Offset 0 is today, and the following days use offsets 1 to 8, taken from the loop
        // counter.
        mainUrl = "0";
        extra = "!!8!!720!!0";
        addItem("Aujourd'hui", mainUrl + extra);
        for (int d = 1; d < 9; d++) {
            dt = dt.plusDays(1);
            // Each label is the French weekday, the day of month and the French month name, with
            // only the first letter upper-cased.
            String day = dt.dayOfWeek().getAsText(Locale.FRENCH);
            day = day + " " + dt.dayOfMonth().getAsText();
            day = day + " " + dt.monthOfYear().getAsText(Locale.FRENCH);
            day = day.substring(0, 1).toUpperCase() + day.substring(1);
            addItem(day, String.valueOf(d) + extra);
        }
        String message = "Choisissez un jour";
        return this.renderWithLabels(message, MenuCategory.VIEPRATIQUE.code + "/blank", MenuCategory.VIEPRATIQUE.title);
    }

    @Override
    public final void load() {
        // Content is fetched first, and then the output is overwritten by a fixed row of
        // asterisks.
        this.fetchContent();
        this.output = "******************************";
    }

    @Override
    public final boolean shouldLog() {
        return false;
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
    public final String getSourceId() {
        // Reports the general TV source id rather than this mode's own code.
        return DeliveryMode.TV.code;
    }

    @Override
    public final boolean supportsPaging() {
        return true;
    }

}
