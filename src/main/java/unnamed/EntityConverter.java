/*
 * Decodes HTML character references in a single regex pass. A static table built from two
 * space-separated lists maps entity names to code points. decodeHtmlEntities looks up names in
 * that table or parses numeric forms, and leaves anything it cannot map unchanged.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Replaces HTML character references by their characters.
 */
public final class EntityConverter {

	/** The names of the characters 160 to 255, in order. */
	private static final String LATIN1 = "nbsp iexcl cent pound curren yen brvbar sect uml copy ordf laquo not shy reg macr "
			+ "deg plusmn sup2 sup3 acute micro para middot cedil sup1 ordm raquo frac14 frac12 frac34 iquest "
			+ "Agrave Aacute Acirc Atilde Auml Aring AElig Ccedil Egrave Eacute Ecirc Euml Igrave Iacute Icirc Iuml "
			+ "ETH Ntilde Ograve Oacute Ocirc Otilde Ouml times Oslash Ugrave Uacute Ucirc Uuml Yacute THORN szlig "
			+ "agrave aacute acirc atilde auml aring aelig ccedil egrave eacute ecirc euml igrave iacute icirc iuml "
			+ "eth ntilde ograve oacute ocirc otilde ouml divide oslash ugrave uacute ucirc uuml yacute thorn yuml";

	/**
	 * Alternating name and decimal code point pairs, so the split below must yield an even count.
	 */
	private static final String OTHERS = "quot 34 amp 38 apos 39 lt 60 gt 62 OElig 338 oelig 339 Scaron 352 scaron 353 "
			+ "Yuml 376 fnof 402 circ 710 tilde 732 ensp 8194 emsp 8195 thinsp 8201 zwnj 8204 zwj 8205 lrm 8206 "
			+ "rlm 8207 ndash 8211 mdash 8212 lsquo 8216 rsquo 8217 sbquo 8218 ldquo 8220 rdquo 8221 bdquo 8222 "
			+ "dagger 8224 Dagger 8225 bull 8226 hellip 8230 permil 8240 prime 8242 Prime 8243 lsaquo 8249 "
			+ "rsaquo 8250 oline 8254 euro 8364 trade 8482 larr 8592 uarr 8593 rarr 8594 darr 8595 minus 8722";

	private static final Map<String, Integer> NAMES = new HashMap<>();
	static {
		// Position gives the code point: the first name, nbsp, maps to 160, and the next, iexcl,
		// to 161.
		String[] latin = LATIN1.split(" ");
		for (int i = 0; i < latin.length; i++)
			NAMES.put(latin[i], 160 + i);
		String[] others = OTHERS.split(" ");
		// Steps by two, reading a name and the number that follows it.
		for (int i = 0; i < others.length; i += 2)
			NAMES.put(others[i], Integer.valueOf(others[i + 1]));
	}

	/**
	 * Decimal forms of up to seven digits and hex forms of up to six always fit an int. Names need
	 * two to eight characters, so one-letter names never match.
	 */
	private static final Pattern REFERENCE = Pattern.compile("&(#[0-9]{1,7}|#[xX][0-9a-fA-F]{1,6}|[A-Za-z][A-Za-z0-9]{1,7});");

	private EntityConverter() {
	}

	/**
	 * Named references of HTML 4 and decimal or hexadecimal ones are replaced in one pass, so
	 * "&amp;lt;" gives "&lt;". Unknown names and invalid code points stay as written.
	 */
	public static String decodeHtmlEntities(String text) {
		// Null, or text without an ampersand, is returned as is without running the matcher.
		if (text == null || text.indexOf('&') == -1)
			return text;
		Matcher m = REFERENCE.matcher(text);
		StringBuilder out = new StringBuilder(text.length());
		while (m.find()) {
			String ref = m.group(1);
			Integer cp;
			// The regex always puts at least one character after #, so charAt(1) exists.
			if (ref.charAt(0) != '#')
				cp = NAMES.get(ref);
			else if (ref.charAt(1) == 'x' || ref.charAt(1) == 'X')
				cp = Integer.valueOf(ref.substring(2), 16);
			else
				cp = Integer.valueOf(ref.substring(1));
			// Example: &#x41; parses 0x41 = 65 and gives "A", while &#9999999; lies beyond the
			// code point range and stays as written.
			String replacement = (cp != null && Character.isValidCodePoint(cp)) ? new String(Character.toChars(cp)) : m.group();
			// quoteReplacement keeps a decoded $ or backslash literal; for example &#36; becomes
			// $.
			m.appendReplacement(out, Matcher.quoteReplacement(replacement));
		}
		// Copies the text after the last reference.
		m.appendTail(out);
		return out.toString();
	}
}
