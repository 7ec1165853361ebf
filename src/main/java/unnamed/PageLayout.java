package unnamed;

/**
 * Declared in the order of ContentType, so each ordinal is the ContentType ordinal a kind field
 * stores.
 */
public enum PageLayout {
	CUSTIMIZED
}
