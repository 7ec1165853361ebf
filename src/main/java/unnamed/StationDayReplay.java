package unnamed;

import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.joda.time.DateTime;

/**
 * The replay of one day of a station, reached by the station's code and a category: the programme
 * page of that day, one entry per programme holding an mp3, and the previous and next days. The
 * settings are those of feeds.txt "[station code/category]": request.url (%1 the date as
 * yyyy-MM-dd, %2 as dd-MM-yyyy), links.allowed (the marker starting each programme, "&lt;article"
 * when none). The date is an argument yyyy-MM-dd after the category; today when none.
 */
public abstract class StationDayReplay extends AbstractListPage {

	private static final long serialVersionUID = 1L;
	private static final Pattern MP3 = Pattern.compile("https?:(?:/|\\\\/)[^\"'<>\\s]+?\\.mp3");
	private static final Pattern HEADING = Pattern.compile("(?s)<h[1-6][^>]*>(.*?)</h[1-6]>");
	private static final Pattern TIME = Pattern.compile("\\b(?:[01]?\\d|2[0-3])[:h][0-5]\\d\\b");
	private final String category;
	private DateTime day = new DateTime();

	public StationDayReplay(ArticleItem station, String category) {
		super(station.code, station.companion, station.title);
		this.category = category;
		config.minCount = 0;
		try {
			new FeedLoader(station.code + "/" + category).load(record, requestConfig, htmlFilter, tagFilter, textUtils, urlFilter);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void setArguments(String[] a) {
		for (String s : a)
			if (s.matches("\\d{4}-\\d{2}-\\d{2}"))
				day = new DateTime(s);
		super.setArguments(a);
	}

	@Override
	public String getUrl() {
		return requestConfig.getUrl().replace("%1", day.toString("yyyy-MM-dd")).replace("%2", day.toString("dd-MM-yyyy"));
	}

	@Override
	public String searchList(String html) {
		List<?> starts = urlFilter.getAllowed();
		String[] blocks = html.split(Pattern.quote(starts.isEmpty() ? "<article" : (String) starts.get(0)));
		String station = record.getValue().trim();
		addItemFull("Jour pr\u00e9c\u00e9dent", category + "!!" + day.minusDays(1).toString("yyyy-MM-dd"), "", record.name);
		if (day.plusDays(1).isBeforeNow())
			addItemFull("Jour suivant", category + "!!" + day.plusDays(1).toString("yyyy-MM-dd"), "", record.name);
		int n = 0;
		for (int i = 1; i < blocks.length; i++) {
			Matcher mp3 = MP3.matcher(blocks[i]), heading = HEADING.matcher(blocks[i]);
			if (!mp3.find())
				continue;
			String url = mp3.group().replace("\\/", "/");
			String name = text(heading.find() ? heading.group(1) : blocks[i]);
			Matcher time = TIME.matcher(text(blocks[i]));
			String label = (time.find() ? time.group() + ", " : "") + name;
			if (isArticleMode()) {
				addItemWithLabel(++n + " Ecouter " + label, "ecouter?a=" + url, "v");
				addItemWithLabel(n + " T\u00e9l\u00e9charger " + label, url + " -UP \"" + TextUtils.sanitizeFileName(station + "." + name) + "\"", "p");
			} else
				addItemWithLabel(++n + " " + label, url, "");
		}
		String date = day.toString("EEEE d MMMM", Locale.FRENCH);
		String header = n == 0 ? "Aucune \u00e9mission le " + date : n + " \u00e9mission" + (n > 1 ? "s" : "") + " le " + date;
		return renderWithLabels(header, ArticleItem.PCMENURADIO.code + "/blank", ArticleItem.PCMENURADIO.title);
	}

	private static String text(String html) {
		String t = EntityConverter.decodeHtmlEntities(html.replaceAll("<[^>]*>", " ")).replaceAll("\\s+", " ").trim();
		return t.length() > 120 ? t.substring(0, 120) : t;
	}

	@Override
	public final boolean isWithoutPlayer() {
		return true;
	}
}
