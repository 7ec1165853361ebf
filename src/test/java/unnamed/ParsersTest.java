/*
 * Unit-tests the parsers on inline strings, with no server: AttributeParser's keyed reads, pair
 * walk and list, TextReader, PageRequest's feeds, list files and patterns, LinkScanner, PageParser
 * and HtmlAttributes. AttributeParser and TextReader keep a position that each read moves forward,
 * so the order of calls within a test decides which occurrence is found. Resetting position to 0
 * starts the search again from the beginning.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The reading rules of the JSON, feed and link parsers, grouped by class. */
public class ParsersTest {

	/**
	 * Two journeys: the first has 0 transfers and its times and names, the second has only 2
	 * transfers. There is also a mixed array of tags and a link with escaped slashes.
	 */
	private static final String JOURNEYS = "{\"journeys\":[{\"nb_transfers\":0,\"departure_date_time\":\"0800\","
			+ "\"arrival_date_time\":\"0900\",\"sections\":[{\"from\":{\"name\":\"Paris\"},\"to\":{\"name\":\"Lyon\"}}]},"
			+ "{\"nb_transfers\":2}],\"tags\":[\"a\", 3],\"links\":[{\"type\":\"next\",\"href\":\"http:\\/\\/x\"}]}";

	// AttributeParser

	@Test
	public void keyedReadsMoveForwardAndObjectsAreEntered() {
		AttributeParser p = new AttributeParser(JOURNEYS);
		// Finds the first journey's 0 and moves the position past it.
		assertEquals(0, p.readInt("\"nb_transfers\""));
		assertEquals("0900", p.readAfter("\"arrival_date_time\""));
		// readPrev returns the value just before the key, here the departure time "0800".
		assertEquals("0800", p.readPrev("\"arrival_date_time\""));
		// A key given with only its opening quote still matches, and the array value comes back as
		// raw text.
		assertTrue(p.readNext("\"sections").startsWith("[{\"from\""));
		assertEquals("Paris", p.readNext("\"name\""));
		// The position has moved past "Paris", so the same key now finds "Lyon".
		assertEquals("Lyon", p.readNext("\"name\""));
		// A missing key gives an empty string rather than an exception.
		assertEquals("", p.readValue("\"missing\""));
		// The values of an array are joined with ", ", whether they are strings or numbers.
		assertEquals("a, 3", p.readValue("\"tags\""));
		p.position = 0;
		// Reading "next" places the position inside the links object, so the following href is
		// that link's.
		p.readValue("\"next\"");
		assertEquals("http:\\/\\/x", p.readValue("\"href\""));
		p.position = 0;
		// With 1, the read skips the first journey's 0 and returns the second journey's 2.
		assertEquals(2, p.findInt("\"nb_transfers\"", 1));
	}

	@Test
	public void nextWalksEveryPairThenGivesNull() {
		// Unquoted keys such as title and file are accepted.
		AttributeParser p = new AttributeParser("{\"audios\":[{title:\"Reve\",file:\"r.mp3\"}],\"n\":1}");
		StringBuilder b = new StringBuilder();
		for (LinkItem i = p.next(); i != null; i = p.next())
			b.append(i.key).append('=').append(i.value).append(';');
		// A key whose value is an array gets an empty value, and its inner pairs follow it.
		assertEquals("audios=;title=Reve;file=r.mp3;n=1;", b.toString());
		try {
			// An unterminated string raises AttributeParseException.
			new AttributeParser("{\"a\":\"open").next();
			fail();
		} catch (AttributeParseException expected) {
		}
	}

	@Test
	public void listEntriesComeFromTheDataArray() {
		// parseList maps id, title and link, and takes the description from the nested artist
		// name.
		FeedItemList l = new AttributeParser("{\"data\":[{\"id\":31,\"title\":\"Harder\",\"link\":\"https://d.example/t/31\","
				+ "\"artist\":{\"id\":27,\"name\":\"Daft Punk\"}}],\"total\":1}").parseList("");
		FeedItem f = l.items.get(0);
		assertEquals("31 Harder https://d.example/t/31 Daft Punk", f.id + " " + f.title + " " + f.url + " " + f.description);
	}

	// TextReader

	@Test
	public void textReaderReadsBetweenQuotesAndTokens() {
		TextReader r = new TextReader("{\"geometry\":{\"coordinates\":[2.35,48.85]},\"properties\":{\"type\":\"municipality\","
				+ "\"postcode\":\"75001\",\"temp\":12.5}}");
		// The key is given without quotes, so its closing quote opens the read, and the text up to
		// the next quote comes back.
		assertEquals(":[2.35,48.85]},", r.readString("coordinates"));
		assertEquals("municipality", r.readString("\"type\""));
		assertEquals("12.5", r.readNumber("\"temp\""));
		// The position is already past the only "temp", so the second read gives an empty string.
		assertEquals("", r.readNumber("\"temp\""));
		// Arrays holding one string give that string; an array of objects gives an empty value,
		// followed by the objects' own pairs. The outer array produces no token.
		TextReader c = new TextReader("[{\"topLevelDomain\":[\".fr\"],\"currencies\":[{\"code\":\"EUR\",\"name\":\"Euro\"}]}]");
		List<String> tokens = new ArrayList<String>();
		for (ScanToken t = c.nextToken(); t != null; t = c.nextToken())
			tokens.add(t.key + "=" + t.value);
		assertEquals("[topLevelDomain=.fr, currencies=, code=EUR, name=Euro]", tokens.toString());
		try {
			// A string without its closing quote raises ScanException.
			new TextReader("\"name\":\"open").readString("\"name\"");
			fail();
		} catch (ScanException expected) {
		}
	}

	// PageRequest and its items

	@Test
	public void feedEntriesTakeTheEnclosureForMedia() {
		String rss = "<rss><channel><title>Radio</title><item><title><![CDATA[Episode 1]]></title><link>/ep1</link>"
				+ "<enclosure url=\"https://cdn.example/ep1.mp3\" type=\"audio/mpeg\"/></item>"
				+ "<item><title>Video</title><link>https://radio.example/video/2</link></item></channel></rss>";
		// The third argument is the base that relative links such as /ep1 resolve against.
		PageRequest request = new PageRequest(rss, "a", "https://radio.example/feed");
		// An item whose link contains a filter string is marked highlighted.
		request.filters = new ArrayList<String>(List.of("/video"));
		// fetch(false) takes each item's link, and fetch(true) takes its enclosure URL.
		ResultList pages = request.fetch(false), media = request.fetch(true);
		// evaluateContent gives the channel title, and CDATA titles are unwrapped.
		assertEquals("Radio", request.evaluateContent());
		assertEquals("Episode 1", pages.items.get(0).getLabel());
		assertEquals("https://radio.example/ep1", pages.items.get(0).url);
		assertEquals("https://cdn.example/ep1.mp3", media.items.get(0).url);
		assertEquals(List.of(false, true), List.of(pages.items.get(0).highlighted, pages.items.get(1).highlighted));
	}

	@Test
	public void listFileLinesPairTitlesWithAddressesAndStarsMarkSections() {
		// The list file's lines come in pairs, a title and then an address; the address "*" marks
		// the title as a section heading.
		ResultList l = new PageRequest("1 Fonctions\n*\nCours 1\nhttps://v.example/9102d.abc\n", "a").fetch(false);
		assertEquals("*", l.items.get(0).url);
		assertEquals("1 Fonctions", l.items.get(0).getTitle());
		assertEquals("https://v.example/9102d.abc", ((FeedEntry) l.items.get(1)).url);
	}

	@Test
	public void patternsCutTheContentIntoItems() {
		// Each item runs from a start pattern to the nearest end pattern, which is left out. That
		// is why the feed's own title also becomes an item, because it matches "<title".
		PageRequest atom = new PageRequest("<feed><title>F</title><entry><id>u1.html</id><title type=\"text\">T1</title></entry></feed>", "a");
		atom.addPattern("<entry>");
		atom.addPattern("<title");
		atom.addEndPattern("</title>");
		atom.addEndPattern("</id>");
		List<String> texts = new ArrayList<String>();
		for (ParsedItem i : atom.parse())
			texts.add(i.text);
		assertEquals("[<title>F, <entry><id>u1.html, <title type=\"text\">T1]", texts.toString());
		// A record with an <id> takes its address from that text.
		assertEquals("u1.html", new FeedRecord("<title>T</title>", "", "", "<id>u1.html").url);
	}

	// LinkScanner

	@Test
	public void scannerPairsTitlesWithTheirVideoIds() {
		LinkScanner s = new LinkScanner("{\"videoId\":\"A1\",\"title\":{\"runs\":[{\"text\":\"Cours A\"}]},"
				+ "\"videoId\":\"B2\",\"title\":{\"simpleText\":\"Cours B\"}}", "https://www.youtube.com/c/x");
		// findNext gives the next title, from either a runs text or a simpleText; findPrevious
		// then gives the videoId that comes before it.
		LinkItem title = s.findNext();
		assertEquals("Cours A A1", title.value + " " + s.findPrevious().value);
		title = s.findNext();
		assertEquals("Cours B B2", title.value + " " + s.findPrevious().value);
		// After the last title, findNext returns null.
		assertNull(s.findNext());
	}

	// PageParser under the names its callers use, HtmlAttributes

	@Test
	public void pageParserElementsReadAsParsedItemsAndOptionsAsEntries() {
		// The filter cuts the page at each "<li" up to "</li>". The link text becomes text, the
		// href is resolved against the base, and the title attribute becomes the label.
		PageParser p = new PageParser("<li><a href=\"/a\" title=\"Titre A\">Lien A</a></li><li><a href=\"/b\">B</a></li>",
				new UrlFilter(new String[] { "<li" }, new String[] { "</li>" }), "https://site.example/x");
		p.depth = 1;
		ArrayList<ParsedItem> items = p.parse();
		assertEquals("Lien A", items.get(0).text);
		HtmlElement e = (HtmlElement) items.get(0);
		assertEquals("https://site.example/a Titre A", e.url + " " + e.label);
		assertEquals(2, items.size());
		// parseOptions gives each option's value attribute as its id.
		List options = new PageParser("<select><option value=\"3\">Gare</option></select>").parseOptions();
		assertEquals("3", ((LineEntry) options.get(0)).id);
	}

	@Test
	public void pageParserReadsUnquotedAndEncodedLinksAndFeedsEndWhereAQuoteIsMissing() {
		// An unquoted href is read, and an encoded data-href turns into the address the test
		// expects.
		PageParser p = new PageParser("<li><a class=lien href=/b>B</a></li><li><a data-href=\"aHR0cHM6Ly9zaXRlLmV4YW1wbGUvYw\">C</a></li>",
				new UrlFilter(new String[] { "<li" }, new String[] { "</li>" }), "https://site.example/x");
		p.depth = 1;
		ArrayList<HtmlElement> items = p.parse();
		assertEquals("https://site.example/b", items.get(0).url);
		assertEquals("https://site.example/c", items.get(1).url);
		// A feed address that is not inside quotes is not extracted.
		assertTrue(new PageParser("Voir http://radio.example/feed/emission sans guillemet", new UrlFilter(new String[] { "<a" },
				new String[] { "</a>" }), "https://radio.example/x").extractFeedUrls().isEmpty());
	}

	@Test
	public void stripWhitespaceCollapsesTheSpacesAndKeepsTheTagsLabelsAreReadFrom() {
		// With stripWhitespace set, the newline and indentation inside the title attribute
		// collapse to single spaces.
		PageParser p = new PageParser("<address>\n  <a href=\"/plan\" title=\"12 rue\n   Neuve\">12 rue</a></address>",
				new UrlFilter(new String[] { "<address>" }, new String[] { "</a>" }), "https://site.example/x");
		p.stripWhitespace = true;
		ArrayList<HtmlElement> items = p.parse();
		assertEquals("12 rue Neuve", items.get(0).label);
	}

	@Test
	public void htmlAttributesReadValuesAndCells() {
		String html = "<a class=\"x\" data-href=\"/no\" href='/yes'>t</a>";
		// href in single quotes is read, and data-href does not count as href.
		assertEquals("/yes", HtmlAttributes.getAttribute(html, "href"));
		// Each cell's td tags are removed, but the markup inside the cell is kept.
		assertEquals("[A, <b>1</b>]", HtmlAttributes.splitCells("<tr><td>A</td><td class=\"n\"><b>1</b></td></tr>").toString());
		// The value is the text after "publishDate" between ":" and ",", with the spaces and
		// quotes trimmed off.
		assertEquals("2021-01-01", HtmlAttributes.getValueBetween("x, publishDate: \"2021-01-01\", url", "publishDate", ":", ","));
		// The text returned by between does not contain the opening marker.
		assertFalse(HtmlAttributes.between("<h3 class=\"t\">Titre</h3>", "<h3", "</h3>").contains("<h3"));
	}
}
