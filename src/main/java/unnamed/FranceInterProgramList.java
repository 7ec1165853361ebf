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
		ArrayList<HtmlElement> resultList = pp.parseEntries();
		List<String> tagList = Arrays.asList(new String []{"<", ">"});
		String passThru = ArticleItem.REPLAY_FRANCEINTER.code;

		String s1, s2, s3, s5, s6, s7, s4 = "start-date\">";
		addItemFull("Choisir un autre jour", "0", "", passThru); //link back to the day list

		for (int i=0; i<resultList.size(); i++) {
			HtmlElement el = resultList.get(i);
			String br = el.html;

			int p1, p2, p3, p4;
			//Extract mp3 url
			s1 = "*"; //no mp3 yet
			p1 = br.indexOf("https://media.radiofrance-podcast");
			if (p1 != -1) {
			p2 = br.indexOf(".mp3", p1);
				if (p2 != -1) s1 = br.substring(p1, p2+4).trim();
			}

			//Extract date
			s2 = ""; p1 = br.indexOf(s4); if (p1 !=-1) { p2=br.indexOf("<", p1); if (p2 != -1) s2 = br.substring(p1+s4.length()+1, p2).trim(); }

			//Extract program name
			s3 = removeBlockPairs(el.label, tagList).trim();
			s5 = ", "; s6 = ""; s7 = " pas encore disponible, ";
			if (s1.equals("*")) s5 += s7;
			if (!s1.equals("*")) { //Set mp3 hidden url
				s6 = TextDecoder.encode(ArticleItem.PCFI.title+"."+s3);
				s3 = s2+s5+s3;
				addItemWithLabel(s3, s1+"!!"+s6+"!!"+arguments[0]+"!!", "");
			}
		}
		DateTime dt = new DateTime(arguments[0]);
		String dayName = dt.dayOfWeek().getAsText(Locale.FRENCH);
		String monthName = dt.monthOfYear().getAsText(Locale.FRENCH);
		String itemDate = dayName.substring(0,1).toUpperCase() + dayName.substring(1)+" "+dt.getDayOfMonth()+" "+monthName.substring(0,1).toUpperCase() + monthName.substring(1);
		int count = resultList.size();
		String summary = count==1 ? "" : "s";
		String header = MessageFormat.format("{0} émission{1} le "+itemDate,count, summary);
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
