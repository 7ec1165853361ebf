package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.StandardCharsets;

/**
 * URL coding of the texts passed between pages: arguments, link targets, cache keys. A string written
 * "0x" and hexadecimal digits is a hidden string and comes back from decode as it is.
 */
public class TextDecoder implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Undoes %XX escapes, read as UTF-8 ("caf%C3%A9" gives "café"), or as ISO-8859-1 when the bytes are
	 * not UTF-8 ("caf%E9" also gives "café"). "+" and a "%" not followed by two hexadecimal digits stay
	 * as they are, so URL templates with "%1" placeholders keep them.
	 */
	public String decode(String text) {
		if (text == null || text.indexOf('%') == -1 || text.matches("0x[0-9A-Fa-f]+"))
			return text;
		StringBuilder out = new StringBuilder(text.length());
		int i = 0;
		while (i < text.length()) {
			ByteArrayOutputStream run = new ByteArrayOutputStream();
			int j = i, b;
			while ((b = escapedByte(text, j)) != -1) {
				run.write(b);
				j += 3;
			}
			if (j == i) {
				out.append(text.charAt(i++));
				continue;
			}
			byte[] bytes = run.toByteArray();
			try {
				out.append(StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(bytes)));
			} catch (CharacterCodingException e) {
				out.append(new String(bytes, StandardCharsets.ISO_8859_1));
			}
			i = j;
		}
		return out.toString();
	}

	private static int escapedByte(String s, int k) {
		if (k + 2 >= s.length() || s.charAt(k) != '%')
			return -1;
		int h = Character.digit(s.charAt(k + 1), 16), l = Character.digit(s.charAt(k + 2), 16);
		return (h < 0 || l < 0) ? -1 : h * 16 + l;
	}

	/**
	 * Percent-encodes as UTF-8, a space as "%20", so decode gives the text back; null gives "".
	 */
	public static String encode(String text) {
		if (text == null)
			return "";
		return URLEncoder.encode(text, StandardCharsets.UTF_8).replace("+", "%20");
	}

	/**
	 * Decodes a form-encoded value: "+" is a space.
	 */
	public String decodeUrl(String text) {
		if (text == null)
			return null;
		return decode(text.replace('+', ' '));
	}

	/**
	 * Turns text taken from a page into a link argument or cache key: HTML entities are resolved, then
	 * the text is encoded.
	 */
	public String decodeHtml(String text) {
		return encode(EntityConverter.decodeHtmlEntities(text));
	}

	/**
	 * Encodes a value exactly once, whether it arrives plain or already encoded.
	 */
	public String format(String text) {
		return encode(decode(text));
	}
}
