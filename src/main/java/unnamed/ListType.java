package unnamed;

/**
 * Declared in the order of ContentType, so each ordinal is the ContentType ordinal a kind field
 * stores.
 */
public enum ListType {
	CUSTIMIZED, TEXT, TEXT_NEWS, TEXT_LIST, NEWS, FLASH, LIST, LIST_CUSTOM, RSS, PODCAST, JSON, JSON_GOOGLEMAP
}
