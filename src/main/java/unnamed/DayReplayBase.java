package unnamed;

import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Builds a menu for listing the days that are shown on the program grid page
 * */
public abstract class DayReplayBase extends AbstractListPage {
	private static final long serialVersionUID = 1L;
	private String basePath = "";
	public DayReplayBase(ArticleItem item, String basePath) {
		super.item.name = item.code;
		super.item.derivedName = item.code+"d";
		super.item.value = item.title;
		super.item.kind = String.valueOf(ContentType.LIST_CUSTOM.ordinal());
		this.basePath = basePath;
		config.minCount = 0;
	}
	private static String formatDayLabel(DateTime dt) {
		String itemDate = dt.dayOfWeek().getAsText(Locale.FRENCH)+" "+dt.dayOfMonth().getAsText()+" "+dt.monthOfYear().getAsText(Locale.FRENCH);
		return itemDate.substring(0,1).toUpperCase() + itemDate.substring(1);
	}
	private static String formatMonthLabel(DateTime dt) {
		String month = dt.monthOfYear().getAsText(Locale.FRENCH);
		return month.substring(0,1).toUpperCase() + month.substring(1);
	}
	@Override
	public final String searchList(String content) {
		DateTime now = new DateTime();
		DateTimeFormatter fmt = DateTimeFormat.forPattern("yyyy-MM-dd");
		String timeString = fmt.print(now);
		int firstMonth = now.getMonthOfYear();
		if (arguments.length <= 1) { //days of the current month, starting from today
			addItem("Aujourd'hui", timeString);
			for (int i = 1; i < 31; i++) { //when we change month, stop
				now = now.minusDays(1);
				if (now.getMonthOfYear() != firstMonth ) break;
				addItem(formatDayLabel(now), fmt.print(now));
			}
			// adds change month link
			addItemFull(formatMonthLabel(now), "0!!1", "", basePath);
		} else if (arguments.length == 2) { //days of the previous month
			addItemFull(formatMonthLabel(now), "0", "", basePath);

			now = now.minusMonths(1);
			firstMonth = now.getMonthOfYear();
			now = now.dayOfMonth().withMaximumValue(); // go to last day of month
			for (int i = 0; i < 31; i++) { //when we change month, stop
				addItem(formatDayLabel(now), fmt.print(now)); //from the last day of the month down to the first
				now = now.minusDays(1);
				if (now.getMonthOfYear() != firstMonth ) break;
			}
			//also adds change month link
			addItemFull(formatMonthLabel(now), "0!!1!!2", "", basePath);
		} else if (arguments.length == 3) { //days of the month before the previous one
			now = now.minusMonths(1);
			addItemFull(formatMonthLabel(now), "0!!1", "", basePath);
			now = now.minusMonths(1);
			firstMonth = now.getMonthOfYear();
			now = now.dayOfMonth().withMaximumValue(); // go to last day of month
			for (int i = 0; i < 31; i++) { //when we change month, stop
				addItem(formatDayLabel(now), fmt.print(now)); //from the last day of the month down to the first
				now = now.minusDays(1);
				if (now.getMonthOfYear() != firstMonth ) break;
			}
		}
		return renderWithLabels("Choisissez un jour", MenuCategory.PODCAST.code+"/blank", MenuCategory.PODCAST.title);
	}
	@Override
	public final void setupNoXml() {
		loadXml();
		xmlContent = "***** no xml is needed *****";
	}
	@Override
	public final boolean isVisible() {
		return true;
	}
	@Override
	public final boolean hasExtraArgs() {
		return false;
	}
	@Override
	public final boolean isWithoutPlayer() {
		return true;
	}
	@Override
	public final boolean needsEpisodeList() {
		return false;
	}
}
