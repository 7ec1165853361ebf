/*
 * Holds a place name and a street address, each trimmed when built; index starts at 0.
 */
package unnamed;

public final class LocationEntry {

	String name;
	String address;
	int index = 0;

	public LocationEntry(String name, String address, String city, String pcode) {
		this.name = name.trim();
		this.address = address.trim();
		city.trim(); // unused
		pcode.trim(); // unused
	}
}
