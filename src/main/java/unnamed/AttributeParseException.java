package unnamed;

/**
 * No further attribute in the text: ends a loop reading attribute after attribute.
 */
public class AttributeParseException extends ParseException {
	private static final long serialVersionUID = 1L;

	public AttributeParseException() {
		super("Attribut introuvable");
	}

	public AttributeParseException(String message) {
		super(message);
	}
}
