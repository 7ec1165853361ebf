package unnamed;

/**
 * Declared in the order of ContentType, so each ordinal is the ContentType ordinal a kind field
 * stores.
 */
public enum ViewType {
	CUSTIMIZED, TEXT, TEXT_NEWS, TEXT_LIST, NEWS, FLASH, LIST, LIST_CUSTOM
}
