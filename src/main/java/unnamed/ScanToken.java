package unnamed;

/**
 * A key and its value read by TextReader.nextToken().
 */
public class ScanToken extends LinkItem {

	private static final long serialVersionUID = 1L;

	public ScanToken(String name, String value, int position) {
		super(name, value, position);
	}
}
