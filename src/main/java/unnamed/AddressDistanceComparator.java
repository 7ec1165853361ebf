package unnamed;

import java.util.Comparator;

/**
 * orders addresses by distance, from the destination when one is set
 */
final class AddressDistanceComparator implements Comparator  {

	private NearbyFinder finder;

	/**
	 * 
	 * @param nearbyFinder
	 */
	AddressDistanceComparator( final NearbyFinder nearbyFinder ) {
		super();
		this.finder = nearbyFinder;
	}

	/**
	 * 
	 * @param x
	 * @param y
	 * @return
	 */
	@Override
	public final int compare(Object x, Object y) {
        Address d0 = (Address)x;
	    Address d1 = (Address)y;
        double s = 0, t = 0;
		try {
		    // Without a destination the stored origin distance is used; otherwise both points are
		    // measured to the destination on every comparison.
		    if ( finder.destLat.contentEquals("")) {
		        s = d0.distance;
	        	t = d1.distance;
		    } else {
		    	s = NearbyFinder.distanceMeters(d0.latitude,d0.longitude,finder.destLat,finder.destLon);
		    	t = NearbyFinder.distanceMeters(d1.latitude,d1.longitude,finder.destLat,finder.destLon);
		    }
		} catch (Exception jex) {
		   // A coordinate that fails to parse makes the pair compare equal.
		   s = 0; t = 0;
		}
		return ( s < t ? -1 : ( s > t ? 1 : 0 ));
	}
}
