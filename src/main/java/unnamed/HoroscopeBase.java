/*
 * Shared base for daily horoscope sources. The constructor wires fixed split, tag and block
 * markers into the inherited text filters. setArguments picks a sign and adjusts the title and the
 * URL, and getSourceInfo keys the content by day of year plus the chosen suffix.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import org.joda.time.DateTime;

public abstract class HoroscopeBase extends BaseSearchSource {

    private static final long serialVersionUID = 1;
    private String suffix = "";
    private FilterPair titleFilter = new FilterPair(new String[]{"<h1 "}, new String[]{"</q>"});
    private SplitFilter splitMarkers = new SplitFilter(new String[]{"</h1>", "</h1> ", "<h2", "\n<h2", "</h2>",
            "\n</h2>", "<div class=\"date", "\n<div class=\"date"});
    private TagFilter tagMarkers = new TagFilter(new String[]{"<div class=\"toute", "</div>",
            "Horoscope quotidien ", ""});

    public HoroscopeBase(final String code, final String detailCode, final String title,
                         final String[] categories) {
        super(code, detailCode, title, Arrays.asList(categories));
        // Split markers cut the page at headings and date blocks, and the title filter's start and
        // end markers go to the block filter.
        this.textUtils.items = this.splitMarkers.items;
        this.tagFilter.tags = this.tagMarkers.getTags();
        this.blockFilter.add(this.titleFilter);
    }

    @Override
    public final void setArguments(final String[] arguments) {
        if (arguments.length <= 0) {
            return;
        }

        // Parsing the Sign index
        int index;
        try{
            // A non-numeric sign index falls back to 0, the first sign.
            index = Integer.valueOf(arguments[0]);
        }catch (NumberFormatException exception){
            index = 0;
        }
        System.out.println("ici " + index);
        // The pairs list alternates suffix and title, so sign 2 uses the suffix at position 4 and
        // the title at position 5; index << 1 equals index * 2.
        List<String> suffixs = queryParams.getPairs();
        // An index outside the signs leaves the URL and title unchanged.
        if (index >= 0 && index < suffixs.size() / 2) {
            String title = suffixs.get(index * 2 + 1);
            title += " - " + this.descriptor.getTitle();
            this.descriptor.title = title;

            // build url mode detail or daily ?
            this.suffix = suffixs.get(index << 1);
            queryParams.setUrl(queryParams.getUrl() + this.suffix);
        }
    }

    @Override
    public final boolean supportsPaging() {
        return true;
    }

    @Override
    public final SourceInfo getSourceInfo() {
        DateTime now = new DateTime();
        String unit = String.valueOf(now.getDayOfYear());
        // The key changes each day and for each sign: day 45 with suffix s gives '45s'.
        return new SourceInfo(unit + this.suffix, 24, "quotidien", DeliveryMode.HOROSCOPE.code);
    }
}
