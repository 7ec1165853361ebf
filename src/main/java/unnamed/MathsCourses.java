/*
 * Builds a course list from a fourth-year maths index page. searchList trims the HTML so it starts
 * at the second occurrence of a heading, then runs a JourneyParser over it three levels deep. It
 * prints selected item names and video links to standard output, then adds every parsed link as an
 * item and renders with renderDefault. postProcess removes empty parentheses and two bracketed
 * note markers.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Cours en ligne en maths de quatrième.
 */
public final class MathsCourses extends AbstractListPage {

	private static final long serialVersionUID = 1L;

	private String url = "https://www.maths-et-tiques.fr/index.php/cours-maths/niveau-quatrieme";

	private LinkFilter linkMarkers = new LinkFilter(
			new String[]{"<center>", "<a "}, 
			new String[]{"</center>", "</a>"});

	@Override
	public final String searchList(String html) {

		String courseName = "NOMBRES RELATIFS";
		int courseIndex1 = html.indexOf(courseName);
		if (courseIndex1!=-1) {
			// Only the second occurrence is used; if the heading appears once or not at all, the
			// whole page is parsed. The added <center> prefix matches the first start marker
			// copied from linkMarkers.
			int courseIndex2 = html.indexOf(courseName, courseIndex1+1);
			if (courseIndex2!=-1) {
				html = "<center>"+html.substring(courseIndex2);
			}
		}
		JourneyParser parser = new JourneyParser(html, linkFilter, getPageUrl());
		parser.depth = 3;
		parser.followLinks = true;
		ArrayList<SearchResult> links = parser.parse();
		ArrayList<ParsedItem> tableItems = parser.getItems();
		System.out.println(tableItems.size());
		int numero=1;
		for (int i=0;i<tableItems.size();i++) {
			ParsedItem item1 = tableItems.get(i);
			String name1 = item1.link;
			String data1 = stripTags(name1);
			
			if (name1.indexOf("youtu.be")!=-1) {
				int pos1 = name1.indexOf(".be/");
				if (pos1!=-1) {
					// Skips the four characters of ".be/". For a link containing youtu.be/abc" the
					// id, read up to the next quote, is abc.
					int pos2 = pos1+4;
					int pos3 = name1.indexOf("\"", pos2);
					if (pos3!=-1) {
						String videoId = name1.substring(pos2, pos3);
						System.out.println(data1);
						System.out.println("https://media.example/rest/service/9102d."+videoId);
					}
				}
			} else {
				if (data1.length()>3 && data1.indexOf("PDF")==-1 && data1.indexOf("WORD")==-1
						&& data1.indexOf("menu")==-1 && data1.indexOf("RICHES")==-1
						&& data1.indexOf("GOLDBACH")==-1) {
					System.out.println(numero++ +" "+data1+"\n*");
				}
				// numero starts at 1 and grows only when a name is printed, so at most 15 names
				// are printed. The check sits only in the non-video branch.
				if (numero>=16) {
					break;
				}
			}
		}
		System.out.println(links.size());
		for (int i=0;i<links.size();i++) {
			SearchResult item = links.get(i);
			addItem(item.title, item.url);
		}
		return renderDefault();
	}

	@Override
	public final String postProcess(String code) {
        return code.replace(" () ", " ").replace("[N 1]", "").replace("[2]", "");
    }

	@Override
	public final boolean isHtmlOutput() {
		return true;
	}
	
	public MathsCourses() {
		super(Newspaper.YVANMONKA_CHANNEL.code, Newspaper.YVANMONKA_CHANNEL.code, Newspaper.YVANMONKA_CHANNEL.description);
		requestConfig.setUrl(url);
		requestConfig.pageSize = 0;
		linkFilter.copyFrom(linkMarkers);
	}
}
