/*
 * Holds one address as text fields plus an integer distance; the fields are mutable and
 * package-visible, so findNearby and the comparators read and overwrite them directly.
 */
package unnamed;

/**
 * to represent the bare minimum of the bano address information
 */
public final class Address {
   String houseNumber = "";
   String latitude    = "";
   String longitude   = "";
   String street      = "";
   /**
    * Whole metres from the origin, truncated by findNearby's int cast; both comparators sort on it
    * when no destination is set.
    */
   int distance       = 0;
   
   
   public Address(
		   String houseNumber,
		   String latitude,
		   String longitude,
		   String street,
		   int distance
		   ) {
	   this.houseNumber = houseNumber;
	   this.latitude = latitude;
	   this.longitude = longitude;
	   this.street = street;
	   this.distance = distance;
	   
   }
}
