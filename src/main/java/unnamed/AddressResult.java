package unnamed;

/**
 * A town found by the address search, with its postcode and coordinates as text.
 */
public final class AddressResult {

	public String name = "";
	public String postcode = "";
	public String latitude = "";
	public String longitude = "";

	public AddressResult(String name, String postcode, String latitude, String longitude) {
		this.name = name;
		this.postcode = postcode;
		this.latitude = latitude;
		this.longitude = longitude;
	}
}
