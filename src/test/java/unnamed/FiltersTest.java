/*
 * Runs each filter class on small hand-written pages. The checks cover where a block starts and
 * ends, which markers may be absent, how marker lists are added or replaced, and which links a
 * parser keeps. Each assertion compares the exact text cut, so any change to whether a marker is
 * kept or left out shows up here.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The marker rules of the filters, grouped by class. */
public class FiltersTest {

	/**
	 * Builds a filter from start and end marker lists and returns the block it cuts from the page.
	 */
	private static String cut(String[] starts, String[] ends, String page) {
		return new HtmlBlockFilter(starts, ends).filter(page);
	}

	// HtmlBlockFilter

	@Test
	public void blockRunsFromLastStartMarkerOfTheSequenceToNearestEndMarker() {
		String page = "<li>menu</li><div id=\"page\"><li>a</li><li>b</li><h3>x</h3></ul><p>pied</p>";
		// The first start marker skips the menu item, and each later one is searched after the
		// previous match, landing on the second item. The block stops at the nearer end marker,
		// "<h3", not "</ul>", and the end marker itself is left out.
		assertEquals("<li>b</li>", cut(new String[] { "<div id=\"page", "<li", "<li" }, new String[] { "</ul>", "<h3" }, page));
	}

	@Test
	public void laterAndBangMarkersAreOptionalAndHashMarkerIsTheLastOne() {
		String page = "<h1>Titre</h1><h3>Prix</h3><p>12</p><h3>Avis</h3>";
		// "!" marks a start marker that may be missing, so the cut begins at "<h1". "#" takes the
		// last "<h3" on the page, so the first heading stays inside the block.
		assertEquals("<h1>Titre</h1><h3>Prix</h3><p>12</p>", cut(new String[] { "!Ref:", "<h1" }, new String[] { "#<h3" }, page));
		// An optional end marker that is absent lets the block run to the end of the page.
		assertEquals(page, cut(new String[] { "<h1" }, new String[] { "!</section>" }, page));
		// A later start marker that is not found is skipped, so the block begins at "<body"; the
		// end marker is left out.
		assertEquals("<body>Prix", cut(new String[] { "<body", "<h2" }, new String[] { "</body>" }, "<p>menu</p><body>Prix</body>"));
	}

	@Test
	public void missingRequiredMarkerFailsTheCut() {
		try {
			// The first start marker is required: its absence throws ParseException instead of
			// returning the page.
			cut(new String[] { "par pertinence" }, new String[] { "</body>" }, "<body>aucun resultat</body>");
			fail();
		} catch (ParseException expected) {
		}
	}

	@Test
	public void markerNameAssignedLastIsTheOneCut() {
		HtmlBlockFilter f = new HtmlBlockFilter();
		// With no markers, the page comes back whole.
		assertEquals("a<b>c", f.filter("a<b>c"));
		f.startTokens = new ArrayList<String>(Arrays.asList("<b"));
		assertEquals("<b>c", f.filter("a<b>c"));
		// After filtering, tokens holds the same markers as startTokens. Clearing tokens then
		// makes the next filter return the page whole, even though startTokens still holds "<b".
		assertEquals(Arrays.asList("<b"), f.tokens);
		f.tokens = null;
		assertEquals("a<b>c", f.filter("a<b>c"));
	}

	@Test
	public void addAppendsMarkersWhereCopyReplacesThem() {
		HtmlBlockFilter f = new HtmlBlockFilter(new String[] { "<body" }, new String[] { "</body>" });
		f.add(new FilterPair(new String[] { "<ul" }, new String[] { "</ul>" }));
		// add extends both sequences. The cut begins at "<body", then at the "<ul" after it, and
		// ends at the first "</ul>".
		assertEquals("<ul><li>a</li>", f.filter("<ul>menu</ul><body><ul><li>a</li></ul></body>"));
		f.copyFrom(new FilterPair(new String[] { "<li" }, new String[] { "</li>" }));
		// copyFrom replaces the markers, leaving only the list-item pair.
		assertEquals("<li>a", f.filter("<ul><li>a</li></ul>"));
	}

	@Test
	public void titleBlockIsAppendedAfterTheHeading() {
		HtmlBlockFilter f = new HtmlBlockFilter(new String[] { "<div class=\"info" }, new String[] { "</div>" });
		f.heading = "<h1>Livre</h1>";
		f.titleTags.add("<h2");
		f.closingTags.add("</p>");
		// The heading comes first, then the block up to its end marker. After that comes the first
		// "<h2" following the block, up to the nearest "</p>"; the later heading is not included.
		assertEquals("<h1>Livre</h1><div class=\"info\">Auteur<h2>Resume</h2><p>Texte",
				f.filter("<div class=\"info\">Auteur</div><h2>Resume</h2><p>Texte</p><h2>Avis</h2>"));
	}

	// TagFilter and SplitFilter: the pair lists the page bases hand to ContentLoader

	@Test
	public void tagPairsAddUpAndSplitPairsKeepTheirOrder() {
		TagFilter t = new TagFilter(new String[] { "<form", "</form>" });
		t.addTags(new ConnectionFilter(new String[] { "<span class=\"numero", "</span>" }).getTags());
		String[] pairs = t.getTags().toArray(new String[0]);
		// Each pair removes its opening tag through its closing tag, content included, so only the
		// text outside both pairs remains.
		assertEquals("ab", HtmlAttributes.stripTags("a<form>x</form><span class=\"numero\">1</span>b", pairs));
		SplitFilter s = new SplitFilter();
		s.replacements = new TextUtils(new String[] { "<p", "#*<p", "#*", "\n" }).items;
		// The replacement items are returned in the order they were given.
		assertEquals(Arrays.asList("<p", "#*<p", "#*", "\n"), s.getItems());
	}

	// JourneyParser and LinkFilter

	@Test
	public void linksAreKeptOrDroppedByTheirTokens() {
		String page = "<h2><a href=\"/livre/1\">Un</a></h2><ul><li>Daisy</li><h2><a href=\"/auteur/2\">Deux</a></h2><li>x</li>"
				+ "<h2>Sans lien</h2><li>y</li>";
		// The third array lists tokens a link must contain, and the fourth lists tokens that drop
		// it. The link is resolved against the host of the base address.
		List<SearchResult> r = new JourneyParser(page, new LinkFilter(new String[] { "<h2" }, new String[] { "</li>" },
				new String[] { "livre" }, null), "http://www.bnfa.fr/nouveautes").parse();
		assertEquals(1, r.size());
		assertEquals("http://www.bnfa.fr/livre/1", r.get(0).url);
		assertEquals("Un", r.get(0).label);
		// The kept text runs from just after the "<h2>" tag through the nearest "</li>", which is
		// included.
		assertEquals("<a href=\"/livre/1\">Un</a></h2><ul><li>Daisy</li>", r.get(0).text);
		List<SearchResult> all = new JourneyParser(page, new LinkFilter(new String[] { "<h2" }, new String[] { "</li>" }, null,
				new String[] { "auteur" }), "").parse();
		// With only a drop token, the author link is removed. The block with no link is still
		// listed, with "*" as its href, and an empty base leaves hrefs as written.
		assertEquals(Arrays.asList("/livre/1", "*"), Arrays.asList(all.get(0).href, all.get(1).href));
	}

	@Test
	public void channelFeedWayTakesLinksBetweenMarkersWithItsTokens() {
		JourneyParser p = new JourneyParser("<div class=\"news\"><a href=\"/a.html\"><span>Titre A</span></a>"
				+ "<a href=\"/video/v.html\">V</a><a href=\"/b.pdf\">B</a><a href=\"/a.html\">A bis</a></div><a href=\"/c.html\">C</a>");
		p.addStart("<div class=\"news\"");
		p.addEnd("</div>");
		p.deepSearch = true;
		p.excludeTokens = Arrays.asList("/video");
		p.skipTokens = Arrays.asList(".pdf");
		// Only links between the markers count. The "/video" link is excluded, the ".pdf" link is
		// skipped, the repeated "/a.html" is not listed twice, and the link after the div is
		// ignored.
		List<SearchResult> r = p.parse();
		assertEquals(1, r.size());
		// The text is the link's words without the span tags.
		assertEquals("Titre A", r.get(0).text);
	}
}
