package unnamed;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

/**
 * Scrapes the program page of one day and creates a menu item
 * with the mp3 url, the start date and the name of each program.
 */
public final class FranceInterProgramList extends AbstractListPage {
	private static final long serialVersionUID = 1L;
	private String baseUrl = "https://www.franceinter.fr/programmes/";
	private UrlFilter itemMarkers = new UrlFilter(new String [] {"<article"}, new String [] {"</article>"});
	public FranceInterProgramList() {
		super(ArticleItem.REPLAY_FRANCEINTER_DETAIL.code, ArticleItem.REPLAY_FRANCEINTER_PLAYER.code, ArticleItem.REPLAY_FRANCEINTER.title);
		urlFilter.copyFrom(itemMarkers);
		config.setSearchUrl(baseUrl);
		messagePage = new MessagePage();
	}  

	//Extracts one mp3 url and a metadata label from each bloc
	@Override
	public final String searchList(String html) {
		PageParser pp = new PageParser(html, urlFilter, getPageUrl());
		pp.handled = getStatusCode();
		pp.disabled = urlFilter.limit;
		pp.blockgroup = true;
		ArrayList<HtmlElement> resultList = pp.parse();
		List<String> tagList = Arrays.asList(new String []{"<", ">"});
		String passThru = ArticleItem.REPLAY_FRANCEINTER.code;

		String mp3Url, date, title, separator, encodedTitle, unavailable, dateMarker = "start-date\">";
		addItemFull("Choisir un autre jour", "0", "", passThru); //link back to the day list

		for (int i=0; i<resultList.size(); i++) {
			HtmlElement el = resultList.get(i);
			String br = el.html;

			int p1, p2;
			//Extract mp3 url
			mp3Url = "*"; //no mp3 yet
			p1 = br.indexOf("https://media.radiofrance-podcast");
			if (p1 != -1) {
			p2 = br.indexOf(".mp3", p1);
				if (p2 != -1) mp3Url = br.substring(p1, p2+4).trim();
			}

			//Extract date
			date = ""; p1 = br.indexOf(dateMarker); if (p1 !=-1) { p2=br.indexOf("<", p1); if (p2 != -1) date = br.substring(p1+dateMarker.length()+1, p2).trim(); }

			//Extract program name
			title = removeBlockPairs(el.label, tagList).trim();
			separator = ", "; encodedTitle = ""; unavailable = " pas encore disponible, ";
			if (mp3Url.equals("*")) separator += unavailable;
			if (!mp3Url.equals("*")) { //Set mp3 hidden url
				encodedTitle = TextDecoder.encode(ArticleItem.PCFI.title+"."+title);
				title = date+separator+title;
				addItemWithLabel(title, mp3Url+"!!"+encodedTitle+"!!"+arguments[0]+"!!", "");
			}
		}
		DateTime dt = new DateTime(arguments[0]);
		String dayName = dt.dayOfWeek().getAsText(Locale.FRENCH);
		String monthName = dt.monthOfYear().getAsText(Locale.FRENCH);
		String itemDate = dayName.substring(0,1).toUpperCase() + dayName.substring(1)+" "+dt.getDayOfMonth()+" "+monthName.substring(0,1).toUpperCase() + monthName.substring(1);
		int count = resultList.size();
		String plural = count==1 ? "" : "s";
		String header = MessageFormat.format("{0} émission{1} le "+itemDate,count, plural);
		//make a link where we removed the date part
		super.setParentLink(ArticleItem.REPLAY_FRANCEINTER.code+"/0", ArticleItem.REPLAY_FRANCEINTER.title);
		return renderWithLabels(header, backLinkInfo.url, backLinkInfo.label);
	}
	@Override
	public final void setParameters(String [] arguments) {
		if (arguments != null && arguments.length > 0) { //date
			config.setSearchUrl(baseUrl+arguments[0]);
		}
		super.setParameters(arguments);
	}
	@Override
	public final boolean isPaged() {
		return true;
	}
	@Override
	public final boolean isWithoutPlayer() {
		return true;
	}
}
