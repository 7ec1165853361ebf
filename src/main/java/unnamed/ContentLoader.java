/*
 * Fetches a page for one catalog item and turns it into plain text, simple HTML or a mobile
 * service page, then wraps it with a title, a source link and a footer. A caller sets the mode and
 * the arguments, then calls load. load either answers with a blank search form through handleForm
 * or fetches through PageFetcher into output and extraOutput. runSearch then passes those fields
 * through fetchContent and processContent, and turns each exception into an error page or error
 * text. processContent runs a fixed pipeline: failure checks, block filtering, removal of marker
 * pairs, insertion of "#" line markers, tag stripping, entity decoding, line wrapping and per-mode
 * marker conversion. Subclasses tune the pipeline through hooks such as preprocess, postProcess,
 * getRemoveBlocks, getReplacePairs, isHtmlOnly and showFooter, while the mode string ("a", "h" or
 * "m") is shared state read by many methods.
 */
package unnamed;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dalvevo.DalvevoMessages;
import lombok.SneakyThrows;

public abstract class ContentLoader implements Authenticable, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * arguments holds the user's values; fillArguments substitutes them for the %n placeholders of
	 * the request URL, and setArguments checks their count.
	 */
	public String[] arguments, options;
	/**
	 * Fetch settings handed to PageFetcher; load overwrites its url with the address actually
	 * fetched, and getSourceUrl and extractIntParam read that address.
	 */
	public DownloadConfig source = new DownloadConfig();
	public SearchPageBuilder helpText = new SearchPageBuilder();
	public BackLinkInfo params = new BackLinkInfo();
	/**
	 * Raw fetched page after load, or the ready form when handleForm answered; fetchContent reads
	 * it, and processContent rejects it when it is null or shorter than 10 characters.
	 */
	public String output = "";

	/**
	 * Secondary page from the fetcher; when it is non-null, its processed text is appended after
	 * output, and a failure while processing it is ignored.
	 */
	private String extraOutput = null;
	public InputStream inputStream = null;
	public String referer = "";
	public String sessionId = "";

	public boolean cacheEnabled = false;
	public HtmlWrapper htmlWrapper = new HtmlWrapper();
	public NavigationState outputWriter = new NavigationState();

	/** One item record, request spec, filters and message page under every name the pages use. */
	public ItemRecord record = new ItemRecord();
	/**
	 * Same object as record at construction; getItem reads record, so reassigning either field
	 * later makes the two diverge.
	 */
	public ItemRecord item = record;
	public RequestConfig requestConfig = new RequestConfig();
	public RequestState requestSpec = new RequestState();
	public HtmlBlockFilter blockFilter = new HtmlBlockFilter();
	public MessagePage messagePage = new MessagePage();
	public UrlFilter urlFilter = new UrlFilter();

	public int entryCount = 0;
	/**
	 * Default mode is article ("a"); the constructor copies it into outputWriter, and any later
	 * change must go through setMode to keep both in step.
	 */
	public String mode = "a";
	private DalvevoMessages messages = DalvevoMessages.getInstance();
	/**
	 * Set by getErrorText and never cleared in this class; once it is set, processContent skips
	 * formatLines for every later page of this loader.
	 */
	private boolean errorMode = false;

	/**
	 * Tag prefixes that survive removeBlocks in compact mode: a "<...>" block starting with one of
	 * them is kept, so HTML output keeps headings, paragraphs, lists and line breaks.
	 */
	private static final String[] htmlTags = new String[] { "<h1", "</h1>", "<h2",
			"</h2>", "<h3", "</h3>", "<h4", "</h4>", "<p", "</p>", "<li>",
			"<li ", "</li>", "<ul", "</ul>", "<ol", "</ol>", "<br />", "<script",
			"</script>" };

	private TextDecoder textCleaner = new TextDecoder();
	/**
	 * Result of the last handleForm call; isForm reads it to recognise a form answer.
	 */
	public boolean handled = false;
	/**
	 * Passed negated to StatTracker in logRequest.
	 */
	public boolean retainCache = false;
	public String clientIp = "";

	/**
	 * Default value of getUserAgent, which load hands to PageFetcher as its mobile user agent.
	 */
	public String userAgent = "Mozilla/5.0 (Linux; Android 7.0; SM-A320FL Build/NRD90M) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/67.0.3396.87 Mobile Safari/537.36";

	public ContentLoader() {
		outputWriter.mode = mode;
	}

	/**
	 * Deletes every span from begin marker e through end marker k in c. The buffer passed in is
	 * edited in place and also returned. Example with "<" and ">" on "a<b>c<i>d": the span 1..3 is
	 * deleted, giving "ac<i>d", the search restarts at 1 and deletes "<i>", giving "acd". The loop
	 * ends once either marker is missing.
	 */
	private StringBuffer removeBlocks(StringBuffer c, StringBuffer e,
			StringBuffer k) {
		if (isSkipProcessing())
			return c;
		int m = c.indexOf(new String(e));
		int n = c.indexOf(new String(k), m + e.length());
		// Remove every block delimited by the begin and end markers
		while (m != -1 && n != -1) {
			// Compact mode (HTML mode by default) keeps blocks that start with a listed tag. For
			// "<p>x</p>" the "<p>" block is kept, and then "</p>" is found and kept too.
			if (isCompactMode()) {
				String compactInput = c.substring(m, n + k.length());
				boolean t = false;
				for (int i = 0; !t && i < htmlTags.length; i++)
					if (compactInput.startsWith(htmlTags[i]))
						t = true;
				if (t) {
					// Keep the block and move past its first character
					m = c.indexOf(new String(e), m + 1);
					n = c.indexOf(new String(k), m + e.length() + 1);
				} else {
					// Delete the current match
					c = c.delete(m, n + k.length());
					// After the deletion the text that followed the block now starts at m, so
					// searching again from m misses nothing.
					m = c.indexOf(new String(e), m);
					// Search the next match starting from the point where the
					// block was deleted
					n = c.indexOf(new String(k), m + e.length());
				}
			} else {
				c = c.delete(m, n + k.length());
				m = c.indexOf(new String(e), m);
				n = c.indexOf(new String(k), m + e.length());
			}
		}

		return c;
	}

	/**
	 * Removes every "<...>" span and trims the result; in compact mode the tags listed in htmlTags
	 * stay.
	 */
	public final String stripTags(String c) {
		return removeBlockPairs(c, Arrays.asList("<", ">")).trim();
	}

	/**
	 * l is read as begin/end pairs and must have an even size, since l.get(i + 1) is read for
	 * every pair. Each pair runs over the text left by the pairs before it, and an empty list
	 * returns c unchanged.
	 */
	public final String removeBlockPairs(String c, List<String> l) {
		if (l.size() == 0)
			return c;
		StringBuffer b = new StringBuffer(c);
		for (int i = 0; i < l.size(); i += 2) {
			String bMark = l.get(i), eMark = l.get(i + 1);
			b = removeBlocks(b, new StringBuffer(bMark),
					new StringBuffer(eMark));
		}
		return b.toString();
	}

	/**
	 * l is read as target/replacement pairs and applied in order over the whole string, so a later
	 * pair sees the output of the earlier ones.
	 */
	private static String replacePairs(String c, List<String> l) {
		if (l.size() == 0)
			return c;
		for (int i = 0; i < l.size(); i += 2) {
			String t = l.get(i), s = l.get(i + 1);
			c = c.replace(t, s);
		}
		return c;
	}

	/**
	 * Any failure of the block filter disables the request spec, which suppresses the source link,
	 * and is reported as a ContentException carrying the mode's error message.
	 */
	private String parseWith(String x)
			throws ContentException {
		try {
			HtmlBlockFilter f = getBlockFilter();
			return f.filter(x);
		} catch (Exception e) {
			getRequestSpec().enabled = false;
			throw new ContentException(getErrorMessage());
		}
	}

	/**
	 * Both output and extraOutput go through processContent. In mobile mode the combined text is
	 * then wrapped into a PageBuilder page with navigation for the current item.
	 */
	private String fetchContent() throws SearchException, ContentException,
			ConnectionException {
		String c = processContent(output);
		if (extraOutput != null) {
			try {
				c += processContent(extraOutput);
			} catch (Exception ignore) {
			}
		}

		if (isMobileMode()) {
			PageBuilder p = new PageBuilder();
			c = p.buildPage(c, getItem(), createNavigation());
		}

		return c;
	}

	public MobileNavigation createNavigation() {
		return new MobileNavigation(getItem().getName());
	}

	/**
	 * Turns one fetched page into displayable text. It throws ConnectionException for no page,
	 * ContentException for a page too short to hold content, and SearchException when a skip
	 * marker is found or nothing is left.
	 */
	private String processContent(String input) throws SearchException,
			ContentException, ConnectionException {
		if (input == null) {
			getRequestSpec().enabled = false;
			throw new ConnectionException();
		} else {
			if (input.length() < 10) {
				getRequestSpec().enabled = false;
				throw new ContentException(getErrorMessage());
			}
		}

		List<String> pairs = getSkipPairs();
		// The pairs hold a marker and then a message. The loop index advances once in get(i++) and
		// once in the for header, so markers sit at even indexes and their messages at odd ones.
		for (int i = 0; i < pairs.size(); i++) {
			String f = pairs.get(i++);
			if (input.indexOf(f) != -1) {
				RequestState s = getRequestSpec();
				s.list = null;
				throw new SearchException(pairs.get(i));
			}
		}

		String c;
		// kind holds a ContentType ordinal as a string. A stream only gets its line ends unified
		// and skips every later step, postProcess included.
		if (getItem().kind.equals(String.valueOf(ContentType.STREAM.ordinal())))
			c = convertText(input);
		else {
			// The subclass prefix is kept aside and is only joined to the text just before entity
			// decoding.
			String prefix = preprocess(input);
			c = input;

			// RSS, podcast and both JSON kinds bypass the HTML block filter; all other kinds go
			// through parseWith.
			if (!(getItem().kind.equals(String.valueOf(ContentType.RSS.ordinal())) || getItem().kind
					.equals(String.valueOf(ContentType.PODCAST.ordinal())))
					&& !getItem().kind.equals(String
							.valueOf(ContentType.JSON.ordinal()))
					&& !getItem().kind.equals(String
							.valueOf(ContentType.JSON_GOOGLEMAP.ordinal())))
				c = parseWith(input);
			c = replacePairs(c, getReplacePairs());

			if (getItem().kind.equals(String.valueOf(ContentType.NEWS.ordinal()))) {
				c = removeBlockPairs(c,
						Arrays.asList("<style", "</style>", "<script",
								"</script>", "/*", "*/"));
			} else {
				HtmlBlockFilter f = getBlockFilter();
				boolean y = (f.tokens != null && f.tokens.size() != 0);
				if (y)
					c = removeBlockPairs(c, Arrays.asList("<style", "</style>",
							"<!--", "-->", "/*", "*/", "<script", "</script>"));
			}

			List<String> e = getRemoveBlocks();
			if (e != null)
				c = removeBlockPairs(c, e);

			String name = getItem().getDerivedName();
			// The derived name is stored as the list before hasList is asked, so the marker
			// insertion below depends on what the item derives.
			getRequestSpec().list = name;
			boolean format = false;

			c = convertText(c);
			// Pages without a list get line markers. Article mode puts "#*" before each heading
			// and paragraph, and other modes put "#p" around headings, list items and paragraphs,
			// which later become "<br />".
			if (!getRequestSpec().hasList()) {
				if (isArticleMode())
					c = c.replace("<h", "#*\n<h").replace("<p", "#*\n<p");
				else {
					c = c.replace("<h", "\n#p<h").replace("</h1>",
							"</h1>\n#p").replace("</h2>", "</h2>\n#p").replace(
							"</h3>", "</h3>\n#p").replace("</h4>",
							"</h4>\n#p").replace("</li>", "</li>\n#p").replace(
							"</ul>", "</ul>\n#p").replace("</p>", "</p>\n#p");
				}
			}

			if (!getRequestSpec().hasList())
				format = shouldReformatLines();

			MessagePage page = getMessagePage();
			String title = page.title;

			// In article mode the message page title is prepended unless the text already contains
			// a result count such as " Résultat".
			if (mode.equals("a")) {
				// Skip creating a title if the page is already a result list
				if ((title != null) && (c.indexOf(" Résultat") == -1)) {
					c = " " + title + "\n" + c;
				}
			}

			if (c.equals(""))
				throw new SearchException(getErrorMessage());

			// A space before span and table-cell tags keeps neighbouring words apart once the tags
			// are stripped.
			c = c.replace("<span", " <span").replace("<th", " <th");
			List<String> pairs2 = Arrays.asList("<", ">");

			// Article mode strips every tag, which keeps only listed tags only if a subclass makes
			// article mode compact. HTML mode, and mobile text that is not already a service page,
			// strip tags unless isHtmlOnly or a list asks to keep the markup.
			if (isArticleMode())
				c = removeBlockPairs(c, pairs2);
			else if (isHtmlMode()
					|| (isMobileMode() && (!c.startsWith("<dalvevoService")))) {
				boolean m = isHtmlOnly();
				if (getRequestSpec().hasList())
					m = true;
				if (!m)
					c = removeBlockPairs(c, pairs2);
			}

			c = EntityConverter.decodeHtmlEntities(prefix + c);

			// Replace markers in linear articles with actual eol chars
			c = c.replace("#*", "\r").replace("\n", "\r").replaceAll("\t", " ")
					.replaceAll("\r +", "\r").replaceAll("\r+", "\r").replaceAll(
							"##[\\s]##", "##");

			if (!errorMode && format)
				c = formatLines(c);

			// Article mode drops the remaining heading and list markers. Other modes turn them
			// into real tags and "#p" into "<br />"; "##" is removed there, and a closing h2 gains
			// a line break.
			if (mode.equals("a")) {
				e = Arrays
						.asList("#*", "\n", "#h1", "", "#h2", "", "#h3", "",
								"#/h1", "", "#/h2", "", "#/h3", "", "#ul", ""
								,"#/ul","", "#li ", "", "#/li", "");
				c = replacePairs(c, e);
			} else {
				List<String> vn = Arrays.asList("#p", "<br />", "#*", "<br>",
						"#h1", "<h1>", "#h2", "<h2>", "#h3", "<h3>", "#/h1",
						"</h1>", "#/h2", "</h2><br />", "#/h3", "</h3>", "##",
						"", "#ul", "<ul>", "#/ul","</ul>", "#li ", "<li>",
						"#/li", "</li>");
				c = replacePairs(c, vn);
			}

			c = postProcess(c);
		}

		return c;

	}

	/**
	 * Splits text into lines at "\r" and at each "<p>", wraps lines over 90 characters with
	 * wrapLine, and joins them with "\n". A leading "##" becomes a newline and a trailing one is
	 * dropped.
	 */
	private String formatLines(String r) {
		String l = r.replace("<p>", "\r<p>");
		String t = l.trim();

		if (t.startsWith("##"))
			t = "\n" + t.substring(2);
		if (t.endsWith("##"))
			t = t.substring(0, t.length() - 2);
		t = t.replace("#*", "\r");
		String[] l2 = t.split("\r");
		List<StringBuffer> l3 = new ArrayList<StringBuffer>(1);

		for (int i = 0; i < l2.length; i++) {
			String t2 = l2[i];
			// Lines that start with "#" are marker lines and are never wrapped, whatever their
			// length.
			if (t2.indexOf("#") == 0 || t2.length() <= 90)
				l3.add(new StringBuffer(t2));
			else {
				List<StringBuffer> m2 = wrapLine(t2);
				for (int i2 = 0; i2 < m2.size(); i2++) {
					l3.add(m2.get(i2));
				}
			}
		}

		// Drop the "##" marker of lines that come too close after the previous
		// kept marker
		StringBuffer b = new StringBuffer();
		int count = 0;
		// count counts the lines since the last kept "##" marker. Example: "##a" (count 1) loses
		// its marker, the next line makes count 2, "##b" (count 3) keeps its marker and resets
		// count, and a following "##c" (count 1) loses it.
		for (int i = 0; i < l3.size(); i++) {
			String t2 = l3.get(i).toString();
			count++;
			if (t2.startsWith("##")) {
				if (count < 3)
					t2 = t2.substring(2);
				else
					count = 0;
			}
			b.append(t2 + "\n");
		}

		return b.toString();
	}

	/**
	 * Splits a line into pieces of at most 90 characters. Each cut goes at the last space or "<"
	 * between positions 71 and 90, or at 90 when none is found.
	 */
	private static List<StringBuffer> wrapLine(String l) {
		List<StringBuffer> l3 = new ArrayList<StringBuffer>(1);
		StringBuffer b = new StringBuffer(l);

		StringBuffer b2 = new StringBuffer();

		while (b.length() > 90) {
			int m = 90;
			for (int i = m; i > 70; i--) {
				// A cut at "<" leaves the tag starting the next piece. Example: a 100-character
				// line with a space at 85 gives an 85-character piece and a trimmed 14-character
				// rest.
				if ((b.charAt(i) == ' ') || (b.charAt(i) == '<')) {
					m = i;
					break;
				}
			}

			b2 = new StringBuffer(b.substring(0, m).trim());
			b = new StringBuffer(b.substring(m).trim());

			l3.add(b2);
		}

		// The remainder, at most 90 characters long, is always added as the last piece.
		l3.add(b);
		return l3;
	}

	public final void addItem(String r, String c) {
		addItemFull(r, c, "", "");
	}

	public final void addItemWithLabel(String c, String l, String r) {
		addItemFull(c, l, r, "");
	}

	/**
	 * An empty e falls back to the item's derived name; buildPageList sets that name to the item
	 * name before adding its entries.
	 */
	public final void addItemFull(String r, String c, String l, String e) {
		if (e.equals(""))
			e = getItem().getDerivedName();
		outputWriter.addEntry(r, c, l, e);
	}

	public final void addSourceEntry(String r) {
		outputWriter.setNext(r, getItem().getName());
	}

	public final void addLink(String e) {
		outputWriter.setPrevious(e, getItem().getName());
	}

	/**
	 * A null title leaves the writer's current title; the code is always reset to the item name
	 * before rendering, with empty back-link values.
	 */
	public final String renderOutput(String l) {
		if (l != null)
			outputWriter.title = l;
		outputWriter.setCode(getItem().getName());
		return outputWriter.render("", "");
	}

	public final String renderDefault() {
		outputWriter.setCode(getItem().getName());
		return outputWriter.render("", "");
	}

	/**
	 * The message pattern gets the count as {0} and a plural "s" as {1}, which is "" for 0 or 1
	 * and "s" from 2 on.
	 */
	public final String formatCount(String m, int n) {
		String b = (n > 1 ? "s" : "");
		return MessageFormat.format(getMessage(m), n, b);
	}

	/**
	 * u and v are the back-link values; the callers here pass params.url and params.label.
	 */
	public final String renderWithLabels(String l, String u, String v) {
		if (l != null)
			outputWriter.title = l;
		outputWriter.setCode(getItem().getName());
		return outputWriter.render(u, v);
	}

	public static String joinStrings(String[] t) {
		AvailabilityChecker j = new AvailabilityChecker();
		return j.join(t);
	}

	/**
	 * Answers an empty request with a search form instead of a fetch, setting handled and output.
	 * Mobile mode builds a service input page, and HTML mode builds an HTML form. The loop over
	 * Item does not stop at a match, so a later matching Item writes output again.
	 */
	public final boolean handleForm() {
		handled = false;
		if (isMobileMode()) {
			for (Item i : Item.values()) {
				if (i.isVisible() || i.suffix.equals("")) {
					if (getItem().getName().equals(i.code)) {
						// Flags "1" and "eole" accept "0", "blank" or a whitespace-only argument.
						// The submit text comes from "submit.<code>", or "Rechercher" when that
						// message is missing.
						if (i.flag.equals("1") || i.flag.equals("eole")) {
							if (arguments != null) {
								if ((arguments.length == 1)
										&& (arguments[0].equals("0")
												|| arguments[0].equals("blank") || arguments[0]
												.trim().equals(""))) {
									handled = true;
									PageBuilder p = new PageBuilder();
									String s = getMessage("submit." + i.code);
									s = !s.equals("") ? s : "Rechercher";
									p.submitText = s;
									output = p.toXml(getItem());
								}
							}
						}
					}

				}

				if (i.isVisible()) {
					if (getItem().getName().equals(i.code)) {
						// Flag "2" builds a page with two required text fields, edit1 and edit2.
						// It carries a back link from the entry's extra note and label and posts
						// to the service URL followed by the item name.
						if (i.flag.equals("2")) {
							if (arguments != null) {
								if ((arguments.length == 1)
										&& (arguments[0].equals("0") || arguments[0]
												.equals("blank"))) {
									handled = true;
									PageBuilder p = new PageBuilder();
									ItemRecord it = getItem();
									String post = PageBuilder.getServiceUrl();
									String q = it.getName();

									DetailedRecord b = p.findEntry(q);
									StringBuilder b2 = new StringBuilder();
									b2.append(
											"<dalvevoService>\n<view>input</view>\n\n<bak>\n")
											.append("<url>").append(b.extraNote)
											.append("</url>\n").append("<desc>")
											.append(b.extraLabel).append(
													"</desc>\n</bak>\n");
									b2.append("<title>").append(
											it.getValue().trim()).append(
											"</title>\n");
									b2.append("<post>").append(post).append(q)
											.append("</post>\n");
									b2.append(
											"<submit>Rechercher</submit>\n").append(
											"<input>\n").append("<label>").append(
											b.labelHead()).append("</label>\n").append(
											"<type>text</type>\n").append(
											"<id>edit1</id>\n").append(
											"<require>1</require>\n").append(
											"</input>\n").append("<input>\n").append(
											"<label>").append(b.detailHead()).append(
											"</label>\n").append(
											"<type>text</type>\n").append(
											"<id>edit2</id>\n").append(
											"<require>1</require>\n").append(
											"</input>\n").append(
											"</dalvevoService>");

									output = b2.toString();

								}
							}
						}
					}
				}

				if (i.isVisible()) {
					if (getItem().getName().equals(i.code)) {
						// Flags "vs", "4" and "3" add help text and placeholders. edit3 is a
						// number field unless the flag is "3" and the summary does not end with
						// "!!number", and flag "3" omits the fourth field.
						if (i.flag.equals("vs") || i.flag.equals("4") || i.flag.equals("3")) {
							if (arguments != null) {
								if ((arguments.length == 1)
										&& (arguments[0].equals("0") || arguments[0]
												.equals("blank"))) {
									handled = true;
									PageBuilder p = new PageBuilder();
									ItemRecord it = getItem();
									String post = PageBuilder.getServiceUrl();
									String q = it.getName();
									DetailedRecord b = p.findEntry(q);
									String s1 = PageBuilder.wrapPlaceholder(b
											.labelMiddle());
									String s2 = PageBuilder.wrapPlaceholder(b
											.detailMiddle());
									String s3 = PageBuilder.wrapPlaceholder(b
											.summaryMiddle());
									String s4 = PageBuilder.wrapPlaceholder(b
											.extraMiddle());
									StringBuilder b2 = new StringBuilder();
									b2
											.append(
													"<dalvevoService>\n<view>input</view>\n\n<bak>\n")
											.append("<url>").append(b.extraNote)
											.append("</url>\n").append("<desc>")
											.append(b.extraLabel).append(
													"</desc>\n</bak>\n");
									b2.append("<title>").append(
											it.getValue().trim()).append(
											"</title>\n");
									b2.append("<post>").append(post).append(q)
											.append("</post>\n");
									b2.append(
											"<submit>Rechercher</submit>\n").append(
											"<help>").append(b.help).append(
											"</help>\n");
									b2.append("<input>\n").append("<label>")
											.append(b.labelHead()).append(
													"</label>\n").append(
													"<type>text</type>\n")
											.append("<id>edit1</id>\n").append(
													s1).append(
													"<require>1</require>\n")
											.append("</input>\n")
											.append("<input>\n").append(
													"<label>").append(
													b.detailHead()).append(
													"</label>\n").append(
													"<type>text</type>\n")
											.append("<id>edit2</id>\n").append(
													s2).append(
													"<require>1</require>\n")
											.append("</input>\n")
											.append("<input>\n").append(
													"<label>").append(
													b.summaryHead()).append(
													"</label>\n").append(
													// a number unless the catalog field is text (gtr's)
													b.summary.endsWith("!!number") || !i.flag.equals("3") ? "<type>number</type>\n" : "<type>text</type>\n")
											.append("<id>edit3</id>\n").append(
													s3).append(
													"<require>1</require>\n")
											.append("</input>\n");
									// a form of three fields ("3") ends there
									if (!i.flag.equals("3"))
										b2.append("<input>\n").append(
													"<label>").append(
													b.extraHead()).append(
													"</label>\n").append(
													"<type>number</type>\n")
											.append("<id>edit4</id>\n").append(
													s4).append(
													"<require>1</require>\n")
											.append("</input>\n");
									b2.append("</dalvevoService>");
									output = b2.toString();
								}
							}
						}
					}
				}
			}
		} else if (isHtmlMode()) {
			for (Item i : Item.values()) {
				// In HTML mode flags "1" and "gt" answer when the first of any number of arguments
				// is blank; the translation service gets a language form and every other item a
				// text form.
				if (i.flag.equals("1") || i.flag.equals("gt")) {
					if (getItem().getName().equals(i.code)) {
						if (arguments != null) {
							if ((arguments.length != 0)
									&& (arguments[0].trim().equals(""))) {
								handled = true;

								System.out.println(i.code + " " + i.suffix + " "
										+ i.flag + " " + arguments.length);
								TextRecord ti = Item.createRecord(i.code, "");
								if (i.code.equals(ExternalService.IGOOGLETRANSLATE.code))
									output = new LanguageSearchForm(ti).buildForm();
								else
									output = new TextSearchForm(ti).buildForm();
								System.out.println(output);
							}
						}

					}
				}
			}
		}
		return handled;
	}

	/** The text is the mobile form handleForm answered with. */
	public final boolean isForm(String text) {
		return handled && text.startsWith("<dalvevoService");
	}

	public void load() throws ConnectionException {
		// After a form answer the filter tokens are cleared, so processContent skips its style and
		// comment removal for this page. No fetch or logging happens.
		if (handleForm()) {
			handled = true;
			getBlockFilter().tokens = null;
			getBlockFilter().extraTokens = null;
			return;
		}

		LocalFileStore file = new LocalFileStore(getUrl());
		// A protected local file is served from its base file without contacting the network.
		if (file.isProtected) {
			String c = file.readBaseFile();
			output = c;
			logRequest();
			return;
		}

		logRequest();
		PageFetcher p = new PageFetcher();
		p.localAddress = clientIp;

		p.config = source;
		p.mobileUserAgent = getUserAgent();
		p.cacheRequest = createResponse();
		// PageFetcher removes every blank of an address: a value's words go apart as "+" in the query and as
		// %20 in the path, there written %252520 since the address is decoded twice before it goes
		String u = getUrl().trim();
		int query = u.indexOf('?') == -1 ? u.length() : u.indexOf('?');
		u = u.substring(0, query).replace(" ", "%252520") + u.substring(query).replace(' ', '+');
		RequestConfig r = getRequestConfig();

		// Route the request through the php proxy when configured
		if (r.viaProxy)
			u = "http://www.proxy.example/dalvevo/proxy.php?url=" + u;
		String[] t = r.extra;
		// The fetch uses the filled URL, an optional base URL, the method code, the post parameter
		// names, the raw arguments and the config's extra values.
		p.process(u, getBaseUrl(), getFetchMethod(), getPostParams(), arguments,
				t);

		// The fetcher's results are copied back so that runSearch, getSourceUrl and
		// extractIntParam work on them.
		source.url = p.url;
		output = p.result;
		extraOutput = p.secondaryResult;
		inputStream = p.stream;
		referer = p.downloadDir;

	}

	/**
	 * Maps an item code to a statistics code. A code starting with 0, 7, 8 or 9 and at least 4
	 * characters long returns its first four characters without any lookup. Otherwise a last "d"
	 * or a last digit 0 to 4 is dropped.
	 */
	public static String lookupCode(String c) {
		if (c.startsWith("0") || c.startsWith("7") || c.startsWith("8")
				|| c.startsWith("9")) {
			if (c.length() >= 4)
				return c.substring(0, 4);
		} else if (c.endsWith("d") || c.endsWith("0") || c.endsWith("1")
				|| c.endsWith("2") || c.endsWith("3") || c.endsWith("4")) {
			c = c.substring(0, c.length() - 1);
		} else if (c.endsWith("dd"))
			c = c.substring(0, c.length() - 2);

		// Even entries of BaseRecord.codes below 540 are codes and the odd entry after each is its
		// result; the comparison ignores case, and a code with no match is returned as it is.
		for (int i = 0; i < 540; i += 2)
			if (c.equalsIgnoreCase(BaseRecord.codes[i]))
				return BaseRecord.codes[i + 1];
		return c;
	}

	public final void recordIpCount() {
		String countPath = "/home/dalvevo/protect/user/%1.txt";

		// The per-client count file is named after the client address put in place of "%1".
		recordCount(countPath.replace("%1", clientIp), "ip.count", "1", true);
	}

	public final void logRequest() {
		recordIpCount();
		if (shouldLog()) {
			String id = lookupCode(getSourceId());
			// The tracker is only constructed and not kept; retainCache is passed negated.
			StatTracker ts = new StatTracker(id, mode, retainCache == false, clientIp);
		}
	}

	/**
	 * Builds the footer text from the item's kind: keyboard help for detail pages, news, lists,
	 * trees and flash, nothing for custom lists and wikis, and the bare manual line otherwise.
	 * HTML mode returns the home navigation instead.
	 */
	public String getFooter() {
		if (!showFooter())
			return "";
		if (isHtmlMode())
			return getHelpText();
		String b2 = getItem().getName();
		if (b2.equals("sa") || b2.equals(SearchEngine.CALC.code))
			return "";

		String manual = "\nBas de page - Le Dalvevo 8.0.0";
		if (b2.equals(DetailType.EOLE_DETAIL.code)
				|| b2.equals(DetailType.VESINET_DETAIL.code)
				|| b2.equals(DetailType.BSR_DETAIL.code)
				|| b2.equals(DetailType.BNFA_DETAIL.code))
			return manual + "\nCtrl+T : Téléchargement de l'ouvrage"
					+ "\nEntrer : retour sur la liste"
					+ "\nAlt+S : retour sur la liste des sources"
					+ "\nAlt+C : retour sur la liste des catégories";

		if (getItem().kind.equals(String.valueOf(ContentType.TEXT_NEWS.ordinal())))
			b2 = manual
					+ "\nEntrer : retour sur la liste des articles\nAlt+P : "
					+ "retour sur la liste des pages\nAlt+S : retour sur la liste "
					+ "des sources\nCtrl+n : lecture dans le bloc notes de Windows"
					+ "\nAlt+R : ajout de la source aux Favoris\nCtrl+M : envoi "
					+ "de l'article par email\nAlt+C : retour sur la liste des "
					+ "catégories";
		else if (getItem().kind.equals(String.valueOf(ContentType.TEXT_LIST.ordinal())))
			if (getRequestSpec().enabled)
				b2 = manual + "\nCtrl+T : Ouvre le navigateur sur la page"
						+ "\nEntrer : retour sur la liste"
						+ "\nAlt+S : retour sur la liste des sources"
						+ "\nAlt+C : retour sur la liste des catégories";
			else
				b2 = manual + "\nEntrer : retour sur la liste"
						+ "\nAlt+S : retour sur la liste des sources"
						+ "\nAlt+C : retour sur la liste des catégories";
		else if (getItem().kind.equals(String.valueOf(ContentType.TREE.ordinal())))
			b2 = manual + "\nAlt+P : retour sur la liste des pages"
					+ "\nAlt+S : retour sur la liste des sources"
					+ "\nAlt+R : ajout de la source aux Favoris"
					+ "\nAlt+C : retour sur la liste des catégories";
		else if (getItem().kind.equals(String.valueOf(ContentType.FLASH.ordinal())))
			b2 = manual + "\nAlt+S : retour sur la liste des sources"
					+ "\nAlt+C : retour sur la liste des catégories" + "\nAlt+R : ajout ou suppression des Favoris";
		else if (getItem().kind.equals(String.valueOf(ContentType.LIST_CUSTOM.ordinal())) || getItem().kind.equals(String.valueOf(ContentType.WIKI.ordinal())))
			b2 = "";
		else
			b2 = manual;
		return b2;
	}

	public final String getHelpText() {
		if (getItem().getName().equals("sa"))
			return "";
		return helpText.backHomeNav();
	}

	/**
	 * Runs the processing over what load fetched, so load must have run first. Every exception is
	 * turned into a text or mobile error page, and only the tracker item returns null.
	 */
	public String runSearch() {
		String b = getItem().getName();
		// Skip initializing page content when no action is needed
		if (b.equals(PageEntry.TRACKER.code))
			return null;
		String c = null;

		try {
			// In article mode the item's display value comes before the content.
			if (mode.equals("a")) {
				String cFlux = fetchContent();
				c = getItem().getValue() + cFlux;
			} else
				c = fetchContent();
		} catch (ContentException ex) {
			if (isMobileMode()) {
				return buildErrorPage(ex.getMessage());
			}
			RequestState s = getRequestSpec();
			// A ContentException with the request spec still enabled also records the source URL
			// and adds the header text.
			if (s.enabled) {
				s.url = getSourceUrl();
				return getHeaderText()
								+ (getItem().getValue() + "\n" + ex
										.getMessage()) + getFooter();
			}
			return getItem().getValue() + "\n" + ex.getMessage()
					+ getFooter();
		} catch (ConnectionException ek1) {
			if (isMobileMode()) {
				return buildErrorPage(ek1.getMessage());
			}
			return getItem().getValue() + "\n" + ek1.getMessage()
					+ getFooter();

		} catch (SearchException d) {
			if (isMobileMode()) {
				return buildErrorPage(d.getMessage());
			}
			return getItem().getValue() + "\n" + d.getMessage() + getFooter();

		} catch (Exception e) {
			if (isMobileMode()) {
				return buildErrorPage("Exception");
			}
			return getItem().getValue() + "\n" + e.getMessage() + getFooter();
		}

		RequestState s2 = getRequestSpec();
		if (s2.enabled) {
			s2.url = getSourceUrl();
		}

		String name = getItem().getName();
		// The calculator's result is trimmed before the footer is added.
		if (name.equals(SearchEngine.CALC.code))
			c = c.trim();

		if (isMobileMode()) {
			// the mobile page goes as it is
		} else if (isHtmlMode()) {
			if (getRequestSpec().enabled)
				c = c + getSourceLink();
			c = c + getFooter();
		} else {

			// The source link comes before the footer, and the header is added only when footers
			// are shown; getFooter itself returns "" when showFooter is false.
			if (s2.enabled)
				c = c + getSourceLink();
			if (showFooter()) {
				c = getHeaderText() + c + getFooter();
			} else {
				c = c + getFooter();
			}
		}
		return c;
	}

	/**
	 * Hook whose result is prepended to the processed text just before entity decoding; the
	 * default adds nothing.
	 */
	public String preprocess(String text) {
		return "";
	}

	/**
	 * Lets the checked DateFormatException escape without a throws clause.
	 */
	@SneakyThrows
	public void setArguments(String[] args2) {
		arguments = args2;
		RequestConfig r2 = getRequestConfig();
		int m = r2.minCount, n = args2.length;
		// A single blank argument counts as none, so minCount 1 with [" "] fails the check below.
		if (n == 1) {
			String s = args2[0].trim();
			if (s.equals(""))
				n = 0;
		}

		// Fetch type "4" with no "%" placeholder in its URL needs no arguments at all.
		if (r2.type.equals("4")) {
			String u = getRequestConfig().getUrl();
			if (u.indexOf("%") == -1)
				m = 0;
		}

		if (!handleForm()) {
			// The count must equal minCount exactly, not merely reach it. Example: minCount 2 and
			// ["a"] throw, using the item's "error.<name>" message when one exists or the bare
			// count otherwise.
			if (m != 0 && m != n) {
				String e = "error." + getItem().getName();
				if (hasMessage(e))
					throw new DateFormatException(getErrorText(e));
				throw new DateFormatException(m);
			}
		}

	}

	public String getSourceLink() {
		if (isHtmlMode()) {
			String q = getSourceUrl();
			return "<p><a href=\"" + q
					+ "\" target=_blank>Ouvrir la page originale sur le site</a></p>";
		} else if (isArticleMode())
			return "\nSource " + getItem().getValue().trim() + ", ctrl+t lance le navigateur sur la page originale";
		return "";
	}

	public String getSourceUrl() {
		// Holds the address the last load fetched, which may differ from getUrl.
		return source.url;
	}

	public String getBaseUrl() {
		return null;
	}

	public CacheRequest createResponse() {
		return new CacheRequest();
	}

	/**
	 * Lists the request config's pairs as numbered entries. Each entry shows the pair's second
	 * value and stores the pair index. Example: six strings give "1. x" with value "0" up to "3.
	 * z" with "2", and the title "3 pages".
	 */
	public final String buildPageList() {
		List<String> b = getRequestConfig().getPairs();
		String s, c = "";
		getItem().derivedName = getItem().getName();
		for (int i = 0, j = 0; i < b.size(); i += 2) {
			s = b.get(i + 1);
			addItem((++j) + ". " + s, i / 2 + "");
		}

		int n = b.size() / 2;
		String plural = (n > 1 ? "s" : "");
		getItem().derivedName = getItem().getName();

		c = n + " page" + plural;
		if (isMobileMode())
			c = getItem().getValue().trim() + " - " + c;
		return renderWithLabels(c, params.url, params.label);

	}

	/**
	 * In mobile mode with no arguments the page list is returned instead of an error. A missing
	 * item-specific message falls back to the generic not-found message, which is wrapped in h1
	 * outside article mode.
	 */
	public String getErrorMessage() {
		if (isMobileMode())
			if ((arguments == null)
					|| ((arguments != null) && (arguments.length == 0)))
				return buildPageList();

		String tk = getMessage("msg.error." + getItem().getName());
		String localError;
		if (isArticleMode()) {
			localError = tk;
			if (localError.equals(""))
				localError = getMessage("msg.error.text.notfound");
		} else {
			localError = tk;
			if (localError.equals(""))
				localError = "<h1>"
								+ getMessage("msg.error.text.notfound")
								+ "</h1>";
		}
		return localError;
	}

	private String buildErrorPage(String j) {
		// The "#*" markers are removed so they never reach the mobile page; the back link comes
		// from params.
		j = wrapTitle(wrapParagraph(j)).replace("#*", "");
		PageBuilder p = new PageBuilder();
		return p.buildPage(j, getItem(), new MobileNavigation(params.url, params.label));
	}

	public String getCountMessage() {
		String tk = getMessage("msg.list.countresult." + getItem().getName());
		if (!tk.equals(""))
			return tk;
		return getMessage("msg.list.countresult");
	}

	public boolean isCompactMode() {
		return isHtmlMode();
	}

	public boolean isSkipProcessing() {
		return false;
	}

	public boolean shouldReformatLines() {
		return isArticleMode();
	}

	public boolean isHtmlOnly() {
		return false;
	}

	/**
	 * "h" is HTML mode, "a" article mode and "m" mobile mode; every other value matches none of
	 * them.
	 */
	public final boolean isHtmlMode() {
		return mode.equals("h");
	}

	public final boolean isArticleMode() {
		return mode.equals("a");
	}

	public final boolean isMobileMode() {
		return mode.equals("m");
	}

	/**
	 * Keeps the output writer and the HTML wrapper on the same mode as this loader.
	 */
	public final void setMode(String k) {
		mode = k;
		outputWriter.mode = k;
		htmlWrapper.marker = k;
	}

	/**
	 * A missing key, a lookup failure or a null value all give "".
	 */
	public final String getMessage(String k) {
		String errorMsg;
		try {
			errorMsg = messages.getString(k);
		} catch (Exception e) {
			errorMsg = "";
		}

		if (errorMsg != null)
			return errorMsg;
		return "";
	}

	/**
	 * Outside article mode each "#*" in the message starts a new list item. Example: "a#*b"
	 * becomes "<h1>Erreur !</h1><ul><li>a</li><li>b</li></ul>".
	 */
	public final String getErrorText(String k) {
		errorMode = true;
		String errorMsg = getMessage(k);

		if (mode.equals("a"))
			return errorMsg;
		else {
			errorMsg = "<h1>Erreur !</h1><ul><li>"
							+ errorMsg.replace("#*", "</li><li>")
							+ "</li></ul>";
		}

		return errorMsg;
	}

	/**
	 * True unless the lookup throws, so a key whose value is null still counts as present.
	 */
	private boolean hasMessage(String k) {
		boolean b = true;
		try {
			messages.getString(k);
		} catch (Exception e) {
			b = false;
		}
		return b;
	}

	public final int getStatusCode() {
		return getUrlFilter().limit;
	}

	/*
	 * These methods can be overriden for specific text filters.
	 */
	public String postProcess(String text) {
		// Runs last on every non-stream page, after the mode's marker conversion.
		return text;
	}

	public boolean shouldLog() {
		return true;
	}

	public boolean isEnabled() {
		return true;
	}

	public boolean isRestricted() {
		return false;
	}

	public boolean isFiltered() {
		return false;
	}

	public boolean showFooter() {
		return true;
	}

	public void onStateChanged(boolean enabled) {
	}

	public String getSourceId() {
		return getItem().getName();
	}

	public String getUserAgent() {
		return userAgent;
	}

	public final void addParam(ItemRecord c) {
		params.setFromEntry(c);
	}

	/** Sets the back link: page path u, label "Retour " + t. */
	public final void setParentLink(String u, String t) {
		params.setLink(u, t);
	}

	public final String cleanText(String text) {
		return textCleaner.decodeHtml(text);
	}

	public final String normalizeText(String text) {
		return textCleaner.decodeUrl(text);
	}

	// Youtube scraping code
	public final String parseYoutubeList(String text) {
		// Walks the page's link matches and adds one entry per video, then renders them with a
		// result count. When nothing is found it returns the message page body and disables the
		// request spec.
		LinkScanner s = new LinkScanner(text, getSourceUrl());
		int i = 1;
		try {
			LinkItem li = s.findNext();

			// Invert direction to find backward links
			if (li == null) {
				s.reverse = !s.reverse;
				li = s.findNext();
			}

			LinkItem li2 = s.findPrevious();

			// Records which comes first, the link or its previous-link match; each entry below
			// requires the previous match to lie on that same side.
			boolean orderReversed = li != null && (li.position >= li2.position);
			String name, n2;
			while (li != null) {
				s.position = li.position;
				int tmp = s.position;
				// A duration label is used only if a "label" follows "lengthText" before the next
				// "title". A label found after that title belongs to another entry and is
				// discarded.
				n2 = s.findAfter("\"lengthText\"");
				if (!n2.equals("")) {
					n2 = s.findAfter("\"label\"");
					int labelPos = s.position;
					s.position = tmp;
					s.findAfter("\"title\"");
					if (labelPos > s.position)
						n2 = "";
				}
				s.position = tmp;
				name = li.value + " " + n2;

				boolean testExpr = orderReversed ? (li2.position > li.position)
						: (li2.position < li.position);
				boolean b = (!testExpr && (!li2.value.equals("")));
				// Entries need a non-empty target and are skipped when they are playlists or
				// channel video headers; "|" and "]" are removed from the name.
				if ((b) && (!name.startsWith("Playlist"))
						&& (!name.startsWith("Vidéos \\"))) {
					String n = name.replace("|", "").replace("]", "").trim();

					if (isHtmlMode()) {
						addItemWithLabel((i++) + " " + n, li2.value, "");
					} else if (isMobileMode()) {
						addItemFull((i++) + " " + n, li2.value, "",
								DetailKind.YOUTUBE_DETAIL.code);
					} else
						addItemWithLabel((i++) + " " + n, BaseRecord.baseUrl
								+ li2.value, "v");
				}
				// Update the search pointer so that the loop can terminate
				if (orderReversed)
					// Continue to iterate from the position of the link
					s.position = li.position;
				else
					// Continue to iterate from the position of the previous
					// link
					s.position = li2.position;
				li = s.findNext();
				li2 = s.findPrevious();
			}
		} catch (ParseException ez) {
			// A parse failure stops the walk; entries added so far are still rendered.
			ez.printStackTrace();
		}

		String result = "";
		int n = i - 1;
		if (n != 0) {
			String s2 = (n == 1 ? "" : "s");
			String m = MessageFormat.format("{0} Résultat{1}", n, s2);
			result = renderWithLabels(m, params.url, params.label);
		} else {
			MessagePage page = getMessagePage();
			result = page.body;
			getRequestSpec().list = null;
			getRequestSpec().enabled = false;
		}

		return result;
	}

	/**
	 * Returns the value after "v=" up to the next "&" or the end, for example "abc" from
	 * "watch?v=abc&t=1". Otherwise it returns the text after the other marker, or "" when neither
	 * is present.
	 */
	public static String extractVideoId(String k) {
		String w = "";
		int ip = k.indexOf("v=");

		if (ip != -1) {
			int ip2 = k.indexOf("&", ip);
			if (ip2 != -1) {
				w = k.substring(ip + 2, ip2);
			} else
				w = k.substring(ip + 2);
		} else {
			int ip2 = k.indexOf("9102d.");
			if (ip2 != -1)
				w = k.substring(ip2 + 6);
		}

		return w;
	}

	/**
	 * k should include its "=". Example: k "page=" on "...?page=3&x=1" gives 3; a missing key or a
	 * non-numeric value gives 0.
	 */
	public final int extractIntParam(String k) {
		int ct = 0;
		int ip;
		String tmp = source.url;

		ip = tmp.indexOf(k);
		if (ip != -1) {
			try {
				int ix = k.length(), ip2;
				tmp = tmp.substring(ip + ix);

				ip2 = tmp.indexOf("&");
				if (ip2 != -1) {
					tmp = tmp.substring(0, ip2);
				}
				ct = Integer.valueOf(tmp);
			} catch (Exception ignore) {
			}
		}
		return ct;
	}

	public final void writeLog(String x) {
		String name = "log.txt";

		URI uri = null;
		try {
			uri = new URI("file:////home/dalvevo/protect/" + name);
		} catch (URISyntaxException ex3) {
		}
		// Each call appends the item name and x as two lines to the log file; write failures are
		// ignored.
		File file = new File(uri);
		try {

			try (PrintWriter out = new PrintWriter(new BufferedWriter(
					new FileWriter(file, true)))) {
				String line = getItem().getName() + "\n" + x;
				out.write(line + "\n");
			}

		} catch (Exception e) {
		}
	}

	public static void writeFile(String path, StringBuffer text) {
		File file = new File(path);
		PrintWriter out = null;
		try {
			// The file is overwritten, not appended to, and the writer is closed in every case; an
			// IOException is only printed.
			out = new PrintWriter(new BufferedWriter(new FileWriter(file, false)));
			out.write(text.toString());
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (out != null)
				out.close();
		}
	}

	public final void setClientIp(String x) {
		// An address starting with "0:0", as the expanded IPv6 loopback does, is stored as the
		// IPv4 loopback.
		if (x.startsWith("0:0"))
			x = "127.0.0.1";
		clientIp = x;
	}

	/**
	 * Synchronized on this loader, so it orders only calls made through the same instance.
	 */
	public final synchronized void recordCount(String path, String label, String limit, boolean append) {
		LocalFileStore ot = new LocalFileStore();
		ot.storeProperty(path, label, limit, append);
	}

	public final String wrapParagraph(String text) {
		return htmlWrapper.wrapParagraph(text);
	}

	public static String wrapTitle(String text) {
		return "<span style=\"font-size: larger ;\">" + text + "</span>";
	}

	/**
	 * Gives the index letter plus a space in article mode, skipping a leading French article.
	 * Example: "Les misérables" gives "M ". k needs a character after any article, or the
	 * substring calls fail.
	 */
	public final String getLetterIndex(String k) {
		if (!isArticleMode())
			return "";
		String u = k.toUpperCase();
		if (u.startsWith("L'"))
			k = u.substring(2, 3) + " ";
		else if (u.startsWith("LE ") || u.startsWith("UN ") || u.startsWith("LA "))
			k = u.substring(3, 4) + " ";
		else if (u.startsWith("LES ") || u.startsWith("DES "))
			k = u.substring(4, 5) + " ";
		else
			k = k.substring(0, 1) + " ";

		// The accented letters are lowered and then replaced by their plain capitals, so "é" and
		// "É" both give "E".
		k = k.toLowerCase().replace("ç", "C").replace("à", "A").replace("é", "E");
		return k.toUpperCase();

	}


	public ItemRecord getItem() {
		return record.sync();
	}

	public RequestConfig getRequestConfig() {
		return requestConfig.sync();
	}

	public RequestState getRequestSpec() {
		return requestSpec;
	}

	/** The block filter, its names joined: a marker list set after this read (load's null) wins. */
	public HtmlBlockFilter getBlockFilter() {
		blockFilter.sync();
		return blockFilter;
	}

	public MessagePage getMessagePage() {
		return messagePage;
	}

	public UrlFilter getUrlFilter() {
		return urlFilter;
	}

	/** Marker/message pairs: a fetched page holding a marker fails with its message. */
	public List<String> getSkipPairs() {
		return getMessagePage().items;
	}

	public List<String> getReplacePairs() {
		return new ArrayList<String>();
	}

	/** Begin/end marker pairs removed from the filtered text; null removes nothing. */
	public List<String> getRemoveBlocks() {
		return null;
	}

	/** Names of the posted parameters; a name without "=" takes the next argument as value. */
	public List getPostParams() {
		return getRequestConfig().params;
	}

	/** The fetch method code PageFetcher.process reads ("1", "c", "x" post, "8" download, "9" cookies, other get). */
	public String getFetchMethod() {
		return getRequestConfig().type;
	}

	public String getHeaderText() {
		return "";
	}

	/** The request URL with argument n in place of %n, as PageFetcher puts its placeholders. */
	public String getUrl() {
		return fillArguments(getRequestConfig().getUrl());
	}

	/**
	 * u with arguments[n-1] in place of %n, from the highest n down, where it is no percent-encoded
	 * character ("%3A", "%2C" stay); "" for a null u.
	 */
	public final String fillArguments(String u) {
		if (u == null)
			return "";
		// Example: "q=%1&p=%2" with ["a", "b"] gives "q=a&p=b". quoteReplacement keeps "$" and "\"
		// in arguments literal, and a null argument becomes "".
		for (int i = arguments == null ? 0 : arguments.length; i > 0; i--)
			u = u.replaceAll("%" + i + "(?![0-9A-Fa-f])", java.util.regex.Matcher.quoteReplacement(arguments[i - 1] == null ? "" : arguments[i - 1]));
		return u;
	}

	/** Unifies line ends and non-breaking spaces of fetched text. */
	public String convertText(String text) {
		return text.replace("\r\n", "\n").replace('\u00a0', ' ');
	}
}
