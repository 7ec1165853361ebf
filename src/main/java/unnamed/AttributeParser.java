package unnamed;

/**
 * Reads the values of a JSON (or JavaScript object) text in order, from a position that each
 * read moves forward and a caller may set. A keyed read looks for the key from the position: a
 * string value comes back without its quotes (escapes kept), a number or word as written, an
 * array of plain values joined with ", " (the position goes past it); an object or an array of
 * objects comes back as its raw text and the position stays just inside it, so the next reads
 * find the keys it holds. A key not found gives "" and leaves the position; a value that cannot
 * be read throws ParseException.
 */
public class AttributeParser {

	public String text;
	public int position;

	public AttributeParser(String text) {
		this.text = text == null ? "" : text;
	}

	protected RuntimeException failure(String message, boolean pairs) {
		return pairs ? new AttributeParseException(message) : new ParseException(message);
	}

	private int here() {
		return Math.min(Math.max(position, 0), text.length());
	}

	private void moveTo(int p) {
		position = p;
	}

	public String readValue(String key) {
		int i = text.indexOf(key, here());
		if (i == -1)
			return "";
		int j = skipSpaces(i + key.length());
		if (!key.endsWith("\"") && !key.endsWith(":") && j < text.length() && text.charAt(j) == '"')
			j = skipSpaces(j + 1);
		if (j < text.length() && text.charAt(j) == ':')
			j++;
		return readAt(j, false);
	}

	public String readNext(String key) {
		return readValue(key);
	}

	public String readAfter(String key) {
		return readValue(key);
	}

	public String readString(String key) {
		return readValue(key);
	}

	public String nextValue(String key) {
		return readValue(key);
	}

	public String nextRawValue(String key) {
		return readValue(key);
	}

	/** The value of key read as a whole number; ParseException when it is missing or not a number. */
	public int readInt(String key) {
		String v = readValue(key).replace("\"", "").trim();
		try {
			return Integer.parseInt(v);
		} catch (NumberFormatException e) {
			throw failure("Nombre attendu pour " + key + " : " + v, false);
		}
	}

	/** Skips n occurrences of key, then reads the next one as a number: n = 0 reads the first. */
	public int findInt(String key, int n) {
		skip(key, n);
		return readInt(key);
	}

	/** Moves the position past the next n + 1 occurrences of key. */
	public void seekField(String key, int n) {
		skip(key, n + 1);
	}

	private void skip(String key, int n) {
		int i = here();
		for (int c = 0; c < n; c++) {
			i = text.indexOf(key, i);
			if (i == -1)
				throw failure(key + " introuvable", false);
			i += key.length();
		}
		moveTo(i);
	}

	/**
	 * The text between the first quote after key and the next one: the string value of a quoted
	 * key, or, for a key given without its quotes, the raw text up to the next key (as
	 * ":[2.35, 48.85]}," for coordinates). "" when key is not found.
	 */
	public String find(String key) {
		int i = text.indexOf(key, here());
		if (i == -1)
			return "";
		int q1 = text.indexOf('"', i + key.length());
		int q2 = q1 == -1 ? -1 : stringEnd(q1);
		if (q2 == -1)
			throw failure("Valeur non terminée après " + key, false);
		moveTo(q2);
		return text.substring(q1 + 1, q2);
	}

	/**
	 * The value written just before the last occurrence of key at or before the position, as the
	 * departure time that precedes an arrival key; the position does not move. "" when there is none.
	 */
	public String readPrev(String key) {
		int k = text.lastIndexOf(key, here() - 1);
		if (k == -1)
			k = text.indexOf(key, here());
		int j = k - 1;
		while (j >= 0 && (Character.isWhitespace(text.charAt(j)) || text.charAt(j) == ','))
			j--;
		if (k == -1 || j < 0)
			return "";
		if (text.charAt(j) == '"') {
			int s = j - 1;
			while (s >= 0 && (text.charAt(s) != '"' || (s > 0 && text.charAt(s - 1) == '\\')))
				s--;
			return s < 0 ? "" : text.substring(s + 1, j);
		}
		int s = j;
		while (s >= 0 && ":,{[ \t\r\n".indexOf(text.charAt(s)) == -1)
			s--;
		return text.substring(s + 1, j + 1);
	}

	/** The next key/value pair from the position, or null after the last one; the walk goes into objects and arrays of objects, whose own pair has an empty value. */
	public LinkItem next() {
		int j = here(), n = text.length();
		while (true) {
			while (j < n && " \t\r\n,{}[]".indexOf(text.charAt(j)) != -1)
				j++;
			if (j >= n) {
				moveTo(n);
				return null;
			}
			int start = j;
			String key;
			if (text.charAt(j) == '"') {
				int e = stringEnd(j);
				if (e == -1)
					throw failure("Chaîne non terminée", true);
				key = text.substring(j + 1, e);
				j = e + 1;
			} else {
				while (j < n && (Character.isLetterOrDigit(text.charAt(j)) || "_$.-".indexOf(text.charAt(j)) != -1))
					j++;
				if (j == start) {
					j++;
					continue;
				}
				key = text.substring(start, j);
			}
			int m = skipSpaces(j);
			if (m < n && text.charAt(m) == ':')
				return new LinkItem(key, readAt(m + 1, true), start);
		}
	}

	/**
	 * The entries of the array named by key ("data" when key is null or empty): for each object,
	 * its "id", "title", "link" (or "url") and, as description, the first "name" (or
	 * "description") it holds.
	 */
	public FeedItemList parseList(String key) {
		FeedItemList list = new FeedItemList();
		if (key == null || key.equals(""))
			key = "data";
		if (!key.startsWith("\""))
			key = "\"" + key + "\"";
		int i = text.indexOf(key, here());
		int a = i == -1 ? -1 : text.indexOf('[', i);
		if (a == -1)
			return list;
		int end = containerEnd(a), j = a + 1;
		while (true) {
			j = text.indexOf('{', j);
			if (j == -1 || j >= end)
				break;
			int e = containerEnd(j);
			AttributeParser o = new AttributeParser(text.substring(j, e));
			FeedItem f = new FeedItem();
			f.id = o.field("\"id\"", null);
			f.title = o.field("\"title\"", null);
			f.url = o.field("\"link\"", "\"url\"");
			f.description = o.field("\"name\"", "\"description\"");
			list.items.add(f);
			j = e;
		}
		moveTo(end);
		return list;
	}

	private String field(String key, String other) {
		moveTo(0);
		String v = readValue(key);
		if (v.equals("") && other != null) {
			moveTo(0);
			v = readValue(other);
		}
		return v;
	}

	private String readAt(int j, boolean pairs) {
		j = skipSpaces(j);
		int n = text.length();
		if (j >= n)
			throw failure("Valeur manquante en fin de texte", pairs);
		char c = text.charAt(j);
		if (c == '"') {
			int e = stringEnd(j);
			if (e == -1)
				throw failure("Chaîne non terminée", pairs);
			moveTo(e + 1);
			return text.substring(j + 1, e);
		}
		if (c == '[') {
			int f = skipSpaces(j + 1);
			if (f < n && text.charAt(f) == ']') {
				moveTo(f + 1);
				return "";
			}
			if (f < n && text.charAt(f) != '{' && text.charAt(f) != '[')
				return joinArray(j);
		}
		if (c == '{' || c == '[') {
			moveTo(j + 1);
			return pairs ? "" : text.substring(j, containerEnd(j));
		}
		int e = j;
		while (e < n && ",}]\r\n".indexOf(text.charAt(e)) == -1)
			e++;
		moveTo(e);
		return text.substring(j, e).trim();
	}

	private String joinArray(int j) {
		int end = containerEnd(j), k = j + 1;
		StringBuilder b = new StringBuilder();
		while (true) {
			k = skipSpaces(k);
			while (k < end && text.charAt(k) == ',')
				k = skipSpaces(k + 1);
			if (k >= end - 1)
				break;
			String v = readAt(k, false);
			b.append(b.length() == 0 ? "" : ", ").append(v);
			k = Math.max(position, k + 1);
		}
		moveTo(end);
		return b.toString();
	}

	private int skipSpaces(int j) {
		while (j < text.length() && Character.isWhitespace(text.charAt(j)))
			j++;
		return j;
	}

	/** Index of the quote closing the string opened at q, or -1. */
	private int stringEnd(int q) {
		for (int k = q + 1; k < text.length(); k++) {
			char c = text.charAt(k);
			if (c == '\\')
				k++;
			else if (c == '"')
				return k;
		}
		return -1;
	}

	/** Index just after the bracket closing the one at j, or the end of the text. */
	private int containerEnd(int j) {
		int depth = 0;
		for (int k = j; k < text.length(); k++) {
			char c = text.charAt(k);
			if (c == '"') {
				k = stringEnd(k);
				if (k == -1)
					break;
			} else if (c == '{' || c == '[')
				depth++;
			else if ((c == '}' || c == ']') && --depth == 0)
				return k + 1;
		}
		return text.length();
	}
}
