/*
 * Lists content kinds as bare constants with no fields or behavior.
 */
package unnamed;

public enum ContentType {
	CUSTIMIZED,
	TEXT,
	TEXT_NEWS,
	TEXT_LIST,
	NEWS,
	FLASH,
	LIST,
	LIST_CUSTOM,
	RSS,
	PODCAST,
	JSON,
	JSON_GOOGLEMAP,
	TREE,
	STREAM,
	SUBTYPE_NONE,
	YOUTUBE_CHANNEL,
	WIKI,

}
