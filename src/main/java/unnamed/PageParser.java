/*
 * Pulls link entries and feed URLs out of an HTML string held in the html field. parseItems cuts
 * the page into slices that run from the earliest match of any start token to the earliest
 * following match of any end token. parseResults turns each slice into an HtmlElement by finding
 * an href, filtering it against the token lists, choosing a display text and dropping consecutive
 * repeats; parseOptions reuses the same slicing for option tags. The UrlFilter constructor loads
 * the token lists, and parse and parseTokens first fold the public option flags into the working
 * fields. The found field is shared by the constructor, parseResults and applyOptions, and it
 * decides whether anchor text is re-read from the markup.
 */
package unnamed;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.codec.binary.Base64;

public class PageParser
{
  public String html = "";
  private String lastValue = null;
  /**
   * Candidate tokens that open and close a slice; findFirst reads entry 0 unconditionally, so both
   * lists must be non-empty before parseItems runs.
   */
  List startTokens = new ArrayList(1);
  List endTokens = new ArrayList(1);
  /**
   * Side output of findFirst: the length of the token that produced the last returned position,
   * read immediately after each call.
   */
  private int matchLength = 0;
  public boolean includeTag = true;
  
  private boolean enabled = false;
  /**
   * When true, parseResults keeps text derived from href path rules instead of re-reading anchor
   * text; nothing in this class sets it back to false once it is true, so it carries over to later
   * items and calls.
   */
  public boolean found = false;
  public boolean rawTitle = false;
  public boolean defaultWildcard = true;
  /**
   * Minimum length of the tag-stripped text for a result to be kept; 0 here, 3 with the filter
   * constructor, or depth via applyOptions.
   */
  public int minTextLength = 0;
  public List allowedTokens = new ArrayList(1);
  public List blockedTokens = new ArrayList(1);
  public List titleTokens = new ArrayList(1);
  public List skipTokens = new ArrayList(1);
  public boolean expanded = false;
  public String baseUrl = "";
  private String tagOpen = "<";
  
  boolean stripComments = false;
  
  /**
   * Upper bound on the number of slices parseItems collects.
   */
  public int maxItems = 1700;
  
  public PageParser(String html)
  {
    this.html = html;
    lastValue = null;
  }
  
  public PageParser(String html, UrlFilter filter, String url)
  {
    this.html = html;
    
    startTokens = filter.getAllowed();
    endTokens = filter.getBlocked();
    allowedTokens = filter.getAliases();
    blockedTokens = filter.getSkipTokens();
    titleTokens = filter.getTitles();
    skipTokens = filter.getNotes();
    expanded = filter.expanded;
    
    found = filter.ordered;
    minTextLength = 3;
    
    int n = url == null ? -1 : url.indexOf("/", 10);
    if (n != -1) {
      baseUrl = url.substring(0, n);
    }
    lastValue = null;
  }
  
  /**
   * Returns the smallest index at or after startPos where any token occurs, or -1, and stores that
   * token's length in matchLength. Ties keep the earlier token because the comparison is strict.
   * Example: tokens "<li","<a" over "x<a y<li" give 1 with matchLength 2.
   */
  private int findFirst(List tokens, int startPos)
  {
    String val = (String)tokens.get(0);
    int minPos = html.indexOf(val, startPos);
    matchLength = val.length();
    for (int i = 1; i < tokens.size(); i++)
    {
      val = (String)tokens.get(i);
      int pos = html.indexOf(val, startPos);
      if ((minPos == -1) || ((pos != -1) && (pos < minPos)))
      {
        minPos = pos;
        matchLength = val.length();
      }
    }
    return minPos;
  }
  
  /**
   * Turns each parsed slice into at most one HtmlElement: normalize the markup, find an href,
   * apply allowed and blocked filters, pick title and display text, then skip a URL equal to the
   * one just before it.
   */
  public final ArrayList parseResults()
  {
	  ArrayList items = parseItems();

	  ArrayList results = new ArrayList(1);
	  String lastUrl = "";

	  String delimStart = "<";
	  String delimEnd = ">";

	  for (int index = 0; index < items.size(); index++) {
		  String url = null;
		  String title = null;

		  String originalText = ((ParsedItem) items.get(index)).text;
		  int order = ((ParsedItem) items.get(index)).position;

		  String rawText = originalText.replace("\n", "");
		  rawText = rawText.replace("|", "");

		  // Dropping newlines glues "<a\nhref" into "<ahref", so the space is restored here before
		  // attributes are searched.
		  String text = rawText.replace("<ahref", "<a href");

		  text = text.replace("title =", "title=");
		  text = text.trim();
		  text = text.replace("&nbsp;", " ");

		  // The pattern is greedy, so it removes everything from the first abbr title up to the
		  // last quote-bracket pair in the text.
		  String text3 = text.replaceAll("<abbr title=\".*\">", " ");
		  text3 = text3.replace("</abbr>", "");
		  String paramText = HtmlAttributes.stripTags(text3, new String[] { "<spa", ">", "</span>", "" });
		  paramText = paramText.replace(" href=#", "");

		  String href = extractHref(paramText);
		  // "#" is treated as no link; a missing link becomes the wildcard "*" when
		  // defaultWildcard is set, and image links ending ".jpg" are discarded.
		  if ((href != null) && (href.equals("#"))) {
			  href = null;
		  }
		  if (((href == null) || (href.equals(""))) && (defaultWildcard)) {
			  href = "*";
		  }
		  if ((href != null) && (href.endsWith(".jpg"))) {
			  href = null;
		  }
		  // Only the href is checked against allowed tokens, while blocked tokens are checked
		  // against the whole cleaned slice.
		  if ((href != null) && (matchesAllowed(href)) && (!matchesBlocked(paramText)))
		  {

			  String cssTag = "<strong>";
			  String cssTagClose = "</strong>";

			  paramText = paramText.replace(cssTag, "");
			  paramText = paramText.replace(cssTagClose, "");

			  title = attributeValue(paramText, "title");
			  String altTitle = attributeValue(paramText, "alt");

			  String headerTag = "<h";

			  int startHeader = 0;
			  int endTag = 0;
			  int endHeader = 0;
			  String headerTitle = null;
			  // The text between the first tag starting "<h" and the next "<" becomes the title
			  // when non-empty, overriding the title attribute.
			  if ((((startHeader = paramText.indexOf(headerTag)) >= 0) && 
					  ((endTag = paramText.indexOf(">", startHeader)) > 0))) {
				  endHeader = paramText.indexOf("<", endTag + 1);
			  }
			  if ((endTag != -1) && (endHeader != -1) && (endTag < endHeader)) {
				  headerTitle = paramText.substring(endTag + 1, endHeader).trim();
			  }

			  if ((headerTitle != null) && (!headerTitle.equals(""))) {
				  title = headerTitle;
			  }
			  // A non-empty alt attribute wins whenever it is longer than the current title.
			  if (!altTitle.equals("")) {
				  if ((title == null) || (altTitle.length() > title.length())) {
					  title = altTitle;
				  }
			  }

			  String linkText = paramText;

			  // For hrefs matching certain path shapes the display text is built from the URL
			  // slug, hyphens to spaces and uppercased, e.g. "…/emission-du-soir.html" gives
			  // "EMISSION DU SOIR"; any success sets found.
			  if ((href.indexOf("france-") != -1) && (href.indexOf(".html") != -1)) {
				  String source = href;
				  String dest = "";

				  int end = -1;
				  int begin = -1;
				  if (((begin = source.indexOf("secrets-d-histoire")) != -1) || 
						  (((begin = source.indexOf("des-racines-et-des")) != -1) || 
								  (((begin = source.indexOf("meteo-a-la-")) != -1) || ((begin = source.indexOf("c-a-vous-")) != -1))))
				  {
					  int beginSlug = source.indexOf("/", begin);
					  if (beginSlug != -1) {
						  int beginName = source.indexOf("-", beginSlug);
						  if (beginName != -1) {
							  end = source.indexOf(".html");
							  if (end != -1) {
								  dest = source.substring(beginName, end);
								  dest = dest.replace("-", " ").toUpperCase();
								  found = true;
							  }
						  }
					  }
				  }
				  else if ((begin = source.indexOf("emission-du-")) != -1) {
					  end = source.indexOf(".html");
					  if (end != -1) {
						  dest = source.substring(begin, end);
						  dest = dest.replace("-", " ").toUpperCase();
						  found = true;
					  }
				  }
				  else if ((end = source.indexOf("-saison-")) != -1) {
					  begin = source.indexOf("/", end);
					  if (begin != -1) {
						  end = source.indexOf("-", begin + 1);
						  if (end != -1) {
							  end++;
						  }
						  if (dest.indexOf(".html") != -1) {
							  dest = source.substring(0, end);
							  dest = dest.replace("-", " ").toUpperCase();
							  found = true;
						  }
					  }
				  }
				  if (!dest.equals("")) {
					  linkText = dest;
				  }
			  }
			  else if ((href.indexOf("/tf1/") != -1) && (href.indexOf(".html") != -1)) {
				  String source = href;
				  String dest = "";
				  int begin = -1;
				  int end = -1;
				  // Takes the part after "videos/" up to the last hyphen, so
				  // "…/videos/le-journal-123.html" yields "LE JOURNAL".
				  if ((begin = source.indexOf("videos/")) != -1) {
					  begin += 7;
					  end = source.lastIndexOf("-");
					  if ((end != -1) && (end > begin)) {
						  dest = source.substring(begin, end);
						  dest = dest.replace("-", " ").toUpperCase();
						  found = true;
					  }
				  }
				  if (!dest.equals("")) {
					  linkText = dest;
				  }
			  }
			  // Anchor text is read from the first ">" after "href" (or after position 0 when
			  // there is no href) to the next "<", with tags stripped; empty text falls back to
			  // the title, then to "".
			  if (!found)
			  {
				  linkText = "";

				  int endValue = 0;
				  int beginValue = 0;
				  if ((endValue = paramText.indexOf("href")) == -1) {
					  endValue = 0;
				  }
				  if ((beginValue = paramText.indexOf(">", endValue)) != -1) {
					  endTag = paramText.indexOf(tagOpen, beginValue + 1);
					  if (endTag == -1) {
						  endTag = paramText.length();
					  }
					  if (endTag != -1)
					  {
						  String value = paramText.substring(beginValue + 1, endTag).trim();
						  linkText = HtmlAttributes.stripTags(value, new String[] { delimStart, delimEnd });
						  if (linkText.length() == 0)
						  {
							  linkText = title;
							  if ((linkText == null) || (linkText.length() == 0)) {
								  linkText = "";
							  }
						  }
					  }
				  }
			  }
			  // Adjacent tags in the text mean the extraction landed between tags, so the whole
			  // slice is stripped instead, runs of spaces collapsed and the result capped at 100
			  // characters.
			  if (linkText.indexOf("><") != -1) {
				  linkText = HtmlAttributes.stripTags(paramText, new String[] { "<span", "</span>", "<", ">" }).trim();

				  linkText = linkText.replaceAll("( )+", " ");
				  if (linkText.length() > 100) {
					  linkText = linkText.substring(0, 100);
				  }
			  }
			  // Text is dropped when it matches no title token, is empty, or is a bare URL
			  // starting "http" with no space.
			  if ((linkText != null) && (!matchesTitle(linkText))) {
				  linkText = null;
			  }
			  if ((linkText != null) && (linkText.length() <= 0)) {
				  linkText = null;
			  }
			  if ((linkText != null) && (linkText.startsWith("http")) && (linkText.indexOf(" ") == -1)) {
				  linkText = null;
			  }
			  // rawTitle replaces the chosen text with the whole cleaned slice, even when the
			  // filters above had rejected it.
			  if (rawTitle) {
				  linkText = paramText;
			  }
			  if (linkText != null)
			  {
				  linkText = linkText.trim();
				  linkText = linkText.replace("\u00a0", "");
			  }
			  if ((linkText != null) && (linkText.startsWith("class="))) {
				  linkText = "";
			  }
			  // Second header fallback, which now ends at "</h" rather than at any "<", so inner
			  // tags stay in and are stripped below.
			  if ((linkText == null) || ((linkText != null) && (linkText.equals(""))))
			  {
				  headerTag = "<h";

				  startHeader = 0;
				  endTag = 0;
				  endHeader = 0;
				  headerTitle = null;
				  if ((((startHeader = paramText.indexOf(headerTag)) >= 0) && 
						  ((endTag = paramText.indexOf(">", startHeader)) > 0))) {
					  endHeader = paramText.indexOf("</h", endTag + 1);
				  }
				  if ((endTag != -1) && (endHeader != -1) && (endTag < endHeader)) {
					  headerTitle = paramText.substring(endTag + 1, endHeader).trim();
				  }
				  linkText = headerTitle;
			  }
			  String textValue = "";
			  if (linkText != null)
			  {
				  textValue = HtmlAttributes.stripTags(linkText, new String[] { delimStart, delimEnd });
				  textValue = textValue.trim();
			  }
			  // Text that is empty once tags are removed is replaced by the alt attribute when one
			  // exists.
			  if ((linkText != null) && (textValue.equals("")) && 
					  (!altTitle.equals("")))
			  {
				  textValue = altTitle;
				  linkText = altTitle;
			  }
			  // The length test uses the stripped textValue, but value2 is built from linkText and
			  // may still contain markup.
			  if ((linkText != null) && (textValue.length() >= minTextLength))
			  {
				  String value2 = linkText;

				  value2 = value2.replace("\n", " ");
				  value2 = value2.replace("\r", " ");
				  // Double quotes become single quotes and the space after a quote is removed, so
				  // the text can sit inside quoted output.
				  value2 = value2.replace("\"", "'");
				  value2 = value2.replace("' ", "'");
				  value2 = value2.trim();

				  url = href;

				  url = url.replace("&amp;", "&");
				  url = url.replace("\"", "");

				  // Strips one pair of surrounding single quotes, e.g. "'/a/b'" becomes "/a/b".
				  if (url.startsWith("'"))
				  {
					  url = url.substring(1);
					  if (url.endsWith("'")) {
						  url = url.substring(0, url.length() - 1);
					  }
				  }
				  // In expanded mode the query is cut at the first "&", and links to one specific
				  // host get an autoplay parameter.
				  if (expanded) {
					  int pos = url.indexOf("&");
					  if (pos != -1) {
						  url = url.substring(0, pos);
					  }
					  pos = url.indexOf("deezer.com");
					  if (pos != -1) {
						  url = url + "?autoplay=1";
					  }
				  }
				  url = url.trim();

				  // This local shadows the field; the host prefix is read as this.baseUrl below.
				  String baseUrl = url;
				  // The wildcard always passes; otherwise "#" and a URL equal to the previous one
				  // are skipped, since lastUrl holds only the most recent URL.
				  if ((baseUrl.equals("*")) || 
						  ((!baseUrl.equals("#")) && (!lastUrl.equals(baseUrl))))
				  {
					  boolean onClick = false;
					  // A skip token marks the entry as onClick and unwraps "/url?q=" redirect
					  // links.
					  if (hasSkipToken(baseUrl))
					  {
						  onClick = true;
						  baseUrl = decodeRedirect(baseUrl);
					  }
					  // Text beginning with ">" started inside a tag, so the alt attribute is used
					  // instead; attributeValue never returns null, so it may become "".
					  if (value2.startsWith(">")) {
						  if (altTitle != null) {
							  value2 = altTitle;
						  }
					  }
					  if (!value2.startsWith(">"))
					  {
						  // Anything from the first single quote on is attribute residue and is
						  // cut off.
						  int cut = baseUrl.indexOf("'");
						  if (cut != -1) {
							  baseUrl = baseUrl.substring(0, cut);
						  }
						  // Skips only the case where a wildcard URL carries exactly that label.
						  if ((!value2.equals("Coordonnées")) || (!baseUrl.equals("*")))
						  {
							  if (baseUrl.startsWith("/")) {
								  baseUrl = this.baseUrl + baseUrl;
							  }
							  if ((baseUrl.equals("*")) || (!baseUrl.equals(lastUrl)))
							  {
								  results.add(new HtmlElement(baseUrl, title, value2.trim(), paramText, onClick, originalText, order));
							  }
						  }
					  }
					  // Updated even when no element was added, so the next duplicate check
					  // compares with this URL.
					  lastUrl = baseUrl;
				  }
			  }
		  }
	  }
	  return results;
  }
  
  /**
   * Scans the page for URLs starting "http" and ending at ".xml", at "feed/podcasts/", or at a
   * quote when the span contains "/feed/", collecting them in page order.
   */
  public final ArrayList extractFeedUrls()
  {
    String host = baseUrl;
    int pos = host.indexOf("/", 10);
    if (pos != -1) {
      host = host.substring(pos);
    }
    html = html.replace("href=\"/", "href=\"" + host + "/");

    ArrayList results = new ArrayList(1);

    String extension = ".xml";
    String altExtension = "feed/podcasts/";

    int start = html.indexOf("http");
    int end = start;
    String lastValue = "";
    while ((start != -1) && (end != -1))
    {
      end = html.indexOf(extension, start);
      int delta = extension.length();
      if (end == -1)
      {
        end = html.indexOf(altExtension, start);
        delta = altExtension.length();
        if (end == -1)
        {
          end = html.indexOf("\"", start);
          if (end == -1) {
            end = html.indexOf("'", start);
          }
          String uri = end == -1 ? "" : html.substring(start, end);
          delta = 0;
          if (uri.indexOf("/feed/") == -1) {
            end = start;
          }
        }
      }
      if (end != -1)
      {
        // Empty spans and spans of 150 or more characters are rejected by advancing one character,
        // which stops a far-away ".xml" from swallowing unrelated text.
        if ((start == end) || (end - start >= 150))
        {
          start++;
        }
        else
        {
          String value = html.substring(start, end + delta);
          if (!value.equals(lastValue)) {
            if (value.indexOf(";http") == -1) {
              results.add(value);
            }
          }
          lastValue = value;
          start = end;
        }
        start = html.indexOf("http", start);
      }
    }
    return results;
  }
  
  /**
   * An empty allowed list accepts every URL; otherwise any substring match is enough.
   */
  private boolean matchesAllowed(String url)
  {
    if (allowedTokens.size() == 0) {
      return true;
    }
    for (int s = 0; s < allowedTokens.size(); s++)
    {
      String val = (String)allowedTokens.get(s);
      if (url.indexOf(val) != -1) {
        return true;
      }
    }
    return false;
  }
  
  /**
   * Folds the listed lowercase accented letters and the apostrophe, then lowercases and looks for
   * any title token as a substring; tokens are compared as stored, and an empty list accepts
   * everything.
   */
  private boolean matchesTitle(String title)
  {
	  boolean filterCode = true;

	  if (titleTokens.size() != 0)
	  {
		  boolean ok = false;
		  String text = title;

		  // fold accented letters to plain ones before matching
		  String[] accents = { "\u00ef", "i", "\u00e9", "e", "\u00ea", "e", "\u00e8", "e", "\u00eb", "e", "\u00e0", "a",
				  "\u00e2", "a", "\u00fb", "u", "\u00fc", "u", "\u00f9", "u", "\u00f4", "o", "\u00f6", "o", "\u00e7",
				  "c", "'", "%27" };
		  // 28 is the array length: 14 pairs of from and to strings.
		  for (int i = 0; i < 28; i += 2) {
			  text = text.replace(accents[i], accents[i + 1]);
		  }
		  int x = 0;
		  for (; (!ok) && (x < titleTokens.size()); x++) {
			  if (text.toLowerCase().indexOf((String)titleTokens.get(x)) != -1) {
				  ok = true;
			  }
		  }
		  filterCode = ok;
	  }
	  return filterCode;
  }
  
  /**
   * A token ending in "#" must match the end of the text: "/home#" matches text ending "/home";
   * other tokens match anywhere.
   */
  private boolean matchesBlocked(String url)
  {
    boolean found = false;
    if (blockedTokens.size() == 0) {
      return false;
    }
    for (int s = 0; (!found) && (s < blockedTokens.size()); s++)
    {
      String val = (String)blockedTokens.get(s);
      if (val.endsWith("#"))
      {
        String text = url + "#";
        if (text.endsWith(val)) {
          found = true;
        }
      }
      else if (url.indexOf(val) != -1)
      {
        found = true;
      }
    }
    return found;
  }
  
  private static String decodeRedirect(String url)
  {
    String text = url;
    String str = "/url?q=";
    if (text.startsWith(str))
    {
      text = text.substring(str.length());
      try
      {
        text = URLDecoder.decode(text, "UTF-8");
      }
      catch (Exception localException)
      {
        text = url;
      }
    }
    return text;
  }
  
  /**
   * The text is lowercased but tokens are not, so only lowercase tokens can match.
   */
  public final boolean hasSkipToken(String text)
  {
    String sl = text.toLowerCase();
    boolean found = false;
    if (skipTokens.size() == 0) {
      return false;
    }
    for (int s = 0; (!found) && (s < skipTokens.size()); s++)
    {
      String val = (String)skipTokens.get(s);
      if (sl.indexOf(val) != -1) {
        found = true;
      }
    }
    return found;
  }
  
  /**
   * Tries, in order, a plain " href" attribute (the leading space keeps data-href from matching),
   * a URL-safe Base64 data-href, a Base64 data-ah, and finally the raw text between "=" after
   * "href" and the next ">". May return null.
   */
  private String extractHref(String str)
  {
    String hrefVal = attributeValue(str, " href").trim();
    if (hrefVal.equals(""))
    {
      hrefVal = attributeValue(str, "data-href");
      if (!hrefVal.equals(""))
        try
        {
          Base64 dec = new Base64(true);
          byte[] bytes = dec.decode(hrefVal);
          // Decoded bytes are turned into a string with the platform default charset; a decoding
          // exception leaves null so the next source is tried.
          hrefVal = new String(bytes);
        }
        catch (Exception localException)
        {
          hrefVal = null;
        }
    }
    if (hrefVal == null || hrefVal.equals(""))
    {
      hrefVal = attributeValue(str, "data-ah");
      if (!hrefVal.equals(""))
        try
        {
          Base64 dec = new Base64(true);
          byte[] bytes = dec.decode(hrefVal);
          hrefVal = new String(bytes);
        }
        catch (Exception localException1)
        {
          hrefVal = null;
        }
    }
    if (hrefVal == null || hrefVal.equals(""))
    {
      int startPos = 0;int approximativeStartPos = 0;int approximativeEndPos = 0;
      String hrefMatch = null;
      if ((startPos = str.indexOf("href")) >= 0) {
        if ((approximativeStartPos = str.indexOf("=", startPos)) > 0) {
          approximativeEndPos = str.indexOf(">", approximativeStartPos + 1);
        }
      }
      if ((approximativeStartPos != -1) && (approximativeEndPos != -1) && (approximativeStartPos < approximativeEndPos)) {
        // This loose fallback can carry quotes and further attributes, e.g. "<a href=/x class=y>"
        // yields "/x class=y".
        hrefMatch = str.substring(approximativeStartPos + 1, approximativeEndPos);
      }
      hrefVal = hrefMatch;
    }
    return hrefVal;
  }
  
  /**
   * prefixes holds start and end pairs; each pair removes every span it delimits, applied in list
   * order.
   */
  private String stripTokens(String source, List prefixes)
  {
    StringBuffer result = new StringBuffer(source);
    
    for (int i = 0; i < prefixes.size(); i += 2)
    {
      String start = (String)prefixes.get(i);
      String end = (String)prefixes.get(i + 1);
      result = removeBetween(result, new StringBuffer(start), new StringBuffer(end));
    }
    return result.toString();
  }
  
  /**
   * Deletes each span from token1 through token2 inclusive and resumes the search at the deletion
   * point, so "a<b>c<d>e" with "<" and ">" becomes "ace".
   */
  private static StringBuffer removeBetween(StringBuffer sb, StringBuffer token1, StringBuffer token2)
  {
    int start = sb.indexOf(new String(token1));
    int end = sb.indexOf(new String(token2), start + token1.length());
    while ((start != -1) && (end != -1))
    {
      sb = sb.delete(start, end + token2.length());
      start = sb.indexOf(new String(token1), start);
      end = sb.indexOf(new String(token2), start + token1.length());
    }
    return sb;
  }
  
  /**
   * Appends option tokens to the existing lists, so any earlier tokens still take part in the
   * slicing and each call adds them again; the value comes from the value attribute and the name
   * is the text with all tags removed.
   */
  public final ArrayList parseOptions()
  {
    ArrayList options = new ArrayList(1);
    
    addStartToken("<option");
    addEndToken("</option>");
    includeTag = true;
    ArrayList items = parseItems();

    List delimiters = Arrays.asList(new String[] { "<", ">" });
    
    int pos = 0;
    for (int o = 0; o < items.size(); o++)
    {
      String text = ((ParsedItem)items.get(pos)).text;
      String value = attributeValue(text, "value");
      
      String name = stripTokens(text, delimiters);
      options.add(new LineEntry(value, name));
      pos++;
    }
    return options;
  }
  
  public final ArrayList parseItems()
  {
	  ArrayList items = new ArrayList(1);
	  // Each next search starts just past the current start token, not past the end token, so
	  // slices can overlap: with "<li" and "</li>" over "<li>a</li><li>b</li>" the second start is
	  // found at 10.
	  int startPos = findFirst(startTokens, 0);
	  
	  int startLen = matchLength;
	  int endPos = findFirst(endTokens, startPos + 1);
	  int endLen = matchLength;
	  while ((items.size() < maxItems) && (startPos != -1) && (endPos != -1) && (startPos < endPos))
	  {
	      String text = null;
	      if (includeTag) {
	        text = html.substring(startPos, endPos + endLen);

	        // A slice that begins at an attribute is widened back to the nearest "<" so the whole
	        // tag is kept.
	        if (text.startsWith("class=")) {
	          int backPos;
	          for (backPos = startPos; (backPos >= 0) && (html.charAt(backPos) != '<'); backPos--) {}
	          text = html.substring(backPos, endPos + endLen);
	        }
	      }
	      else
	      {
	      	// Without the tags, one extra character is dropped after the start token and one
	      	// before the end token.
	      	text = html.substring(startPos + startLen + 1, endPos - 1);
	      }
	      int position = startPos;
	      
	      int lastFound = startPos + startLen;
	      if (stripComments)
	      {
	        text = HtmlAttributes.stripTags(text, new String[] { "<!--", "-->", "<", ">" });
	        text = text.replace("&gt;", "");
	        text = text.trim();
	      }
	      text = text.replaceAll("\t", " ");

	      text = text.replaceAll("\r", "");
	      text = text.trim();
	      
	      items.add(new ParsedItem(text, position));
	      startPos = findFirst(startTokens, lastFound);
	      startLen = matchLength;
	      endPos = findFirst(endTokens, startPos + 1);
	      endLen = matchLength;
	  }
	  return items;
  }
  
  /**
   * Finds the first occurrence of name and assumes a single "=" follows it; the character after
   * that chooses the form, so title="Hi" gives Hi and value=3> gives 3. Returns "" when nothing is
   * found, never null.
   */
  private static String attributeValue(String html, String name)
  {
	  int delimBegin = -1;int delimEnd = 0;
	  String value = "";
	  int pos = html.indexOf(name);
	  if (pos >= 0 && pos + name.length() + 2 <= html.length())
	  {
		  String type = html.substring(pos + name.length() + 1, pos + name.length() + 2);
		  if ((type.equals("\"")) || (type.equals("'")))
		  {
			  delimBegin = html.indexOf(type, pos + 1);
			  if (delimBegin >= 0)
			  {
				  delimEnd = html.indexOf(type, delimBegin + 1);
			  }
		  }
		  else if (type.equals(">"))
		  {
			  delimBegin = pos + 6;
			  delimEnd = html.indexOf("<", delimBegin + 1);
		  }
		  else
		  {
			  delimBegin = pos + name.length();
			  delimEnd = html.indexOf(">", delimBegin + 1);
		  }
	  }
	  if ((delimBegin != -1) && (delimEnd != -1) && (delimBegin < delimEnd)) {
		  value = html.substring(delimBegin + 1, delimEnd);
	  }
	  return value;
  }
  
  /** Options under the names callers set; parse(), parseTokens() and their kin apply them to the fields above. */
  public boolean keepEmpty, includeEmpty, retainCache, blockgroup, ordered, keepOrder, firstPageOnly, withText, compactMode, stripWhitespace;
  public int maxResults, handled, disabled, depth;

  public final ArrayList parse() { return applyOptions().parseResults(); }
  public final ArrayList parseElements() { return parse(); }
  public final ArrayList parseTokens() { return applyOptions().parseItems(); }

  private PageParser applyOptions()
  {
    // Each flag can only switch a feature on; none of these lines turns a feature off.
    defaultWildcard = defaultWildcard || keepEmpty || includeEmpty;
    includeTag |= retainCache || blockgroup || compactMode;
    found |= ordered || keepOrder || firstPageOnly;
    rawTitle |= withText;
    if (stripWhitespace) html = html.replaceAll("\\s+", " ");
    // The last positive value wins, so maxResults takes precedence: handled 50 with maxResults 10
    // gives maxItems 10.
    for (int n : new int[] { handled, disabled, maxResults }) if (n > 0) maxItems = n;
    if (depth > 0) minTextLength = depth;
    return this;
  }

  /**
   * Tokens are appended, so they add to any tokens that were already loaded.
   */
  public final void addStartToken(String value)
  {
    startTokens.add(value);
  }
  
  public final void addEndToken(String value)
  {
    endTokens.add(value);
  }
}
