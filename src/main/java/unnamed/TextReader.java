package unnamed;

/**
 * Reads the values of a service's JSON answer in order, as AttributeParser does, throwing
 * ScanException where AttributeParser throws ParseException. readString gives the text between
 * the two quotes that follow the key.
 */
public class TextReader extends AttributeParser {

	public TextReader(String text) {
		super(text);
	}

	@Override
	protected RuntimeException failure(String message, boolean pairs) {
		return new ScanException(message);
	}

	@Override
	public String readString(String key) {
		return find(key);
	}

	public String findField(String key) {
		return readValue(key);
	}

	public String findValue(String key) {
		return readValue(key);
	}

	public String readNumber(String key) {
		return readValue(key);
	}

	/** The next key/value pair, or null after the last one. */
	public ScanToken nextToken() {
		LinkItem i = next();
		return i == null ? null : new ScanToken(i.key, i.value, i.position);
	}
}
