/*
 * Fetches a program page for the date given as first argument and turns each program block into a
 * menu entry. setParameters appends the date to the search url. searchList then splits the html
 * into blocks and uses string searches to read the title, RSS url, mp3 url, start time and
 * duration of each block. Only blocks that have both an mp3 and a duration become entries.
 */
package unnamed;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

/**
 * Scrapes the program page of one day and creates a menu item
 * with the mp3 url, the time, the duration and the title of each program.
 */
public final class FranceCultureProgramList extends AbstractListPage {
	private static final long serialVersionUID = 1L;
	private String baseUrl = "https://www.franceculture.fr/programmes/";
	private UrlFilter itemMarkers = new UrlFilter(new String [] {"<div class=\"program-item\" data-start-time"}, new String [] {"</ul>"});
	public FranceCultureProgramList() {
		super(ArticleItem.REPLAY_FRANCECULTURE_DETAIL.code, ArticleItem.REPLAY_FRANCECULTURE_PLAYER.code, ArticleItem.REPLAY_FRANCECULTURE.title);
		config.setSearchUrl(baseUrl);
		urlFilter.copyFrom(itemMarkers);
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
		List<String> tagList = Arrays.asList(new String []{"<div class=\"program-item-content-elemen", "data-asset-source=", "<div", "time\">"});

		String passThru = ArticleItem.REPLAY_FRANCECULTURE.code;
		// The first entry links back to the day list with argument "0".
		addItemFull("Sélectionner un autre jour", "0", "", passThru); //link back to the day list

		for (int i=0; i<resultList.size(); i++) {
			HtmlElement el = resultList.get(i);
			String br = el.html;

			String name, rssMarker, rssUrl, time, duration, mp3Url, text = "";
			int p1, p2, p3, p4;

			//Extract title
			name = ""; p1 = br.indexOf(">Réécouter "); if (p1 !=-1) { p2=br.indexOf("<", p1+20); if (p2 != -1) name = br.substring(p1+10, p2).trim(); }
			//Extract RSS feed url
			rssMarker = "RSS&quot;:&quot;"; rssUrl = ""; p1 = br.indexOf(rssMarker);  if (p1 !=-1) { p2=br.indexOf(".xml", p1+rssMarker.length()); if (p2 != -1) rssUrl = br.substring(p1+rssMarker.length(), p2+4).trim(); }
			//Extract mp3 url, time and duration
			time=""; duration=""; mp3Url="*";
			// The mp3 url runs from the podcast host through the next ".mp3". Without it, mp3Url
			// stays "*" and the block is skipped.
			p1 = br.indexOf("https://media.radiofrance-podcast.net"); //Check for mp3
			if (p1 != -1) {
				p2 = br.indexOf(".mp3", p1); //Check for end of mp3
				if (p2 != -1) {
					mp3Url = br.substring(p1, p2+4).trim();
					//Extract time
					p3 = br.indexOf("<div class=\"program-item-content-time\">");
					// Time is the time div's text with tags stripped, and it stays empty if no
					// closing div follows.
					if (p3 != -1) { p4 = br.indexOf("</div>", p3); if (p4!=-1) time = stripTags(br.substring(p3, p4)); }
					//Extract duration
					p1 = br.indexOf("</button>"); 
					if (p1 != -1) {
						// Duration is the text after "</button>" up to the next tag.
						text = br.substring(p1+"</button>".length()).trim();
						p2 = text.indexOf("<"); if (p2!=-1) duration = text.substring(0, p2).trim();
					}
				}
			} else {
				// Without an mp3, time is the block's text before its first tag, minus the
				// character just before that tag.
				p1 = br.indexOf("<"); time=""; if (p1 !=-1) time = br.substring(0, p1-1).trim();
			}
			// Keeps the start, e.g. "14:00 - 15:00" becomes "14:00".
			if (time.length()>5) time = time.substring(0, 5);
			// An empty duration also resets mp3Url to "*", so the program gets no entry.
			if (duration.equals("")) {
				duration = ", pas encore disponible, "; mp3Url="*";
			} else { duration = ", durée "+duration+", "; }
			// A quote cuts the duration and restores the separator, e.g. ", durée 52 min\", "
			// becomes ", durée 52 min, ".
			p1 = duration.indexOf("\""); if (p1!=-1) duration = duration.substring(0, p1) + ", ";
			if (name.equals("")) name = el.label;
			text = TextDecoder.encode(ArticleItem.PCFC.title+"."+name);

			String title = time+duration+name;

			if (!mp3Url.equals("*")) { //Set mp3 hidden url
				// The hidden value joins the mp3 url, encoded title, date and RSS url with "!!".
				addItemWithLabel(title,  mp3Url+"!!"+text+"!!"+arguments[0]+"!!"+rssUrl, "");
			}
		}
		// The count includes skipped blocks, so the header can exceed the number of listed
		// entries.
		int count = resultList.size();
		// arguments[0] must be an ISO date string that DateTime can parse. Its French day and
		// month names are capitalised.
		DateTime dt = new DateTime(arguments[0]);
		String dayName = dt.dayOfWeek().getAsText(Locale.FRENCH);
		String monthName = dt.monthOfYear().getAsText(Locale.FRENCH);
		String itemDate = dayName.substring(0,1).toUpperCase() + dayName.substring(1)+" "+dt.getDayOfMonth()+" "+monthName.substring(0,1).toUpperCase() + monthName.substring(1);
		String plural = count==1 ? "" : "s";
		String header = MessageFormat.format("{0} émission{1} le "+itemDate,count, plural);
		//make a link where we removed the date part
		super.setParentLink(ArticleItem.REPLAY_FRANCECULTURE.code+"/0", ArticleItem.REPLAY_FRANCECULTURE.title);
		return renderWithLabels(header, backLinkInfo.url, backLinkInfo.label);
	}
	@Override
	public final void setParameters(String [] arguments) {
		// Sets the date-specific url before delegating to super.setParameters.
		if (arguments != null && arguments.length > 0) {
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
