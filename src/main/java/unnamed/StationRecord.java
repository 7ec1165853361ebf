/*
 * Serializable value holder for a station: its name, coordinates kept as text, a free-form detail
 * and an integer distance. The fields are package-private, and the single constructor stores every
 * argument as given.
 */
package unnamed;

import java.io.Serializable;

public final class StationRecord
implements  Serializable
{
	private static final long serialVersionUID = 1L;

	String name = "";

	String latitude = "";

	String longitude = "";
	
	String detail = "";

	int distance = 0;

	public StationRecord (final String name, final String latitude,
	        final String longitude, final String detail,
	        final int distance) 
	{
		this.name = name;
		this.latitude = latitude;
		this.longitude = longitude;
		this.detail = detail;
		this.distance = distance;
	}

}
