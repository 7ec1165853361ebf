package unnamed;

import java.util.Comparator;

/**
 * - sort in alphabetical order
 * - then sort by distance if the street names are identical
 */
final class StreetDistanceComparator implements Comparator  {

	/**
	 * 
	 * @param nearbyFinder
	 */
	StreetDistanceComparator( final NearbyFinder nearbyFinder ) {
		// The finder argument is not kept.
		super();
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
	    // Case is ignored here, matching the equalsIgnoreCase checks that rely on this order.
	    int comp = d0.street.compareToIgnoreCase( d1.street );
	    if ( comp != 0 ) return comp;
        int s = 0, t = 0;
		try {
	        s = Integer.valueOf(d0.distance);
        	t = Integer.valueOf(d1.distance);
		} catch (Exception jex) {
			s = 0; t = 0;
		}
		return ( s < t ? -1 : ( s > t ? 1 : 0 ));
	}
}
