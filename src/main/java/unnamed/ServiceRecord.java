/*
 * Holds an identifier, label, city and postal code for a service, each starting as an empty
 * string.
 */
package unnamed;

public final class ServiceRecord {

	String id = "";
	String city = "";
	String postalCode = "";
	String label = "";

	public ServiceRecord(String id, String queryValue, String label, String city, String postalCode) {
		this.id = id;
		this.label = label;
		this.city = city;
		this.postalCode = postalCode;
	}
}
