/*
 * Renders one list with ContentLoader in each of the three modes and checks how every line carries
 * its page code and value. The plain mode writes label, kind, code and value separated by "|". The
 * web mode turns them into links under the service path, and the mobile mode into XML blocks with
 * a back link.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** A page's list as ContentLoader renders it for the desktop client (a), the web (h) and the mobile view (m). */
public class NavigationStateTest {

	/**
	 * The record's names feed the codes: addItem uses derivedName "12d", addItemFull takes its own
	 * kind "v" and code "9102d", and addLink uses name "12" with the label "Page précédente". The
	 * back target is "12/blank", labelled "Retour" plus "Presse".
	 */
	private static String render(String mode) {
		ContentLoader page = new ContentLoader() {
		};
		page.record.name = "12";
		page.record.derivedName = "12d";
		page.setMode(mode);
		page.addItem("1. Le Monde", "3");
		page.addItemFull("2. Vidéo", "http://v.example/a b", "v", "9102d");
		page.addLink("p1");
		return page.renderWithLabels("2 articles", "12/blank", "Presse");
	}

	@Test
	public void listCarriesEachEntrysPageAndValueInEveryMode() {
		assertEquals("\n2 articles\n1. Le Monde||12d|3\n2. Vidéo|v|9102d|http://v.example/a b\nPage précédente||12|p1\n",
				render("a"));
		String h = render("h");
		assertTrue(h, h.startsWith("\n<h1>2 articles</h1>\n<ul>\n<li><a href=\"/ilocalisateur/rest/service/12d/3\">1. Le Monde</a></li>"));
		// The value is URL-encoded in web links, so the slashes, the colon and the space become
		// %2F, %3A and %20.
		assertTrue(h, h.contains("<a href=\"/ilocalisateur/rest/service/9102d/http%3A%2F%2Fv.example%2Fa%20b\">"));
		assertTrue(h, h.endsWith("<a href=\"/ilocalisateur/rest/service/12/p1\">Page précédente</a></li>\n</ul>"
				+ "\n<p><a href=\"/ilocalisateur/rest/service/12/blank\">Retour Presse</a></p>"));
		String m = render("m");
		assertTrue(m, m.startsWith("<dalvevoService>\n<view>list</view>\n<title>2 articles</title>"
				+ "\n<bak>\n<url>https://service.example/app/rest/gps/service/12/blank</url>\n<desc>Retour Presse</desc>\n</bak>"));
		assertTrue(m, m.contains("<link>\n<url>https://service.example/app/rest/gps/service/12d/3</url>\n<desc>1. Le Monde</desc>\n</link>"));
	}
}
