package unnamed;

/**
 * A stop served by a line, or an option of a line's stop list.
 * Built from an option, id is its value and code its text.
 */
public final class LineEntry {

	public String id = "";
	public String code = "";
	/** short name of the line */
	public String key = "";
	/** name of the stop */
	public String lineName = "";
	public String latitude = "";
	public String longitude = "";
	/** metres from the searched point */
	public int distance = 0;
	String type = "";

	public LineEntry(String id, String code) {
		this.id = id;
		this.code = code;
	}

	/** Bus, Métro, Tram, Rer, or the GTFS route type when unknown. */
	public String getType() {
		return type;
	}
}
