package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Finds addresses around an origin point in the department's BANO csv and returns them grouped by
 * quadrant.
 */
public final class NearbyFinder implements Serializable {

	private static final long serialVersionUID = 1L;

	private String csvUrlTemplate  =  "file:////home/dalvevo/protect/bano/bano-%1.csv";

	/**
	 * Empty strings mean unset; a failed geocode leaves the origin label empty, and findNearby
	 * then returns an empty list.
	 */
	private String originLat = "", originLon = "", originLabel = "";
	/**
	 * An empty destLat means no destination; findNearby replaces it with the origin, and
	 * AddressDistanceComparator reads it.
	 */
	String destLat = "", destLon = "";

	public NearbyFinder(final String queryString) {
		// lookup the center point
		AddressLookup addr = new AddressLookup();
		if (addr.geocode(queryString)) {
			originLat = addr.latitude;
			originLon = addr.longitude;
			originLabel = new AddressLookup().reverseGeocode( originLat,originLon );
		}
	}

	public NearbyFinder(final String qlat, final String qlng) {
		// use parameters as is
		originLat = qlat;
		originLon = qlng;
		originLabel = new AddressLookup().reverseGeocode( originLat,originLon );
	}

	public NearbyFinder(final String qlat, final String qlng, final String nlat, final String nlng) {
		// use parameters as is
		originLat = qlat;
		originLon = qlng;
		originLabel = new AddressLookup().reverseGeocode( originLat,originLon );
		destLat = nlat;
		destLon = nlng;
	}

	/*************************************************************************
	 * reads the local BANO csv of the origin's department, keeps the
	 * addresses within 300 metres of the origin, one per street, and
	 * groups them by quadrant around the destination (or the origin)
	 * @return pairs of label and coordinates, each group headed by a title
	 ************************************************************************/
    public final ArrayList findNearby() {
		ArrayList ad = new ArrayList(1);
		// construct the department name
		int x = originLabel.lastIndexOf(",");
		// The department is the three characters after the last comma; with no comma or fewer
		// characters the list stays empty.
		if ( x == -1 || (x+4) > originLabel.length() ) {
			return ad;
		}
		// For "..., 75001 Paris" the slice is " 75", trimmed to "75", which selects bano-75.csv.
		String dept = originLabel.substring(x+1,x+4).trim();
	    List adresses1 = new ArrayList (1);  // all addresses in range
	    List adresses  = new ArrayList (1);  // one address per street
	    String queryStreet = "";
		// iterate rows, checking for close enough addresses
  	    BufferedReader input = null;
  	    InputStreamReader ips = null;
	    try {

    		File cf=new File(new URI(csvUrlTemplate.replace("%1", dept)));
        	FileInputStream ipstream = new FileInputStream(cf);
    		ips= new InputStreamReader(ipstream,"utf-8");
        	input = new BufferedReader(ips);
	    	String line = input.readLine();

	    	// Starts above the 300 m limit, so the first address in range sets the closest street.
	    	double sdistance = 10000;
	    	while ( line != null ) {
	    		String[] csvef = line.split(",");
				            
	    		// Only rows of exactly 8 comma-separated fields are used: field 1 is the house
	    		// number, 2 the street, 6 and 7 latitude and longitude.
	    		if ( csvef.length != 8 ) {
					line = input.readLine();
					continue;
				}

	    		String lat1 = originLat, lon1 = originLon, lat2 = csvef[6], lon2 = csvef[7];
			    double distance = 0;
		    	{
			    	double theta = Double.valueOf(lon1) - Double.valueOf(lon2);
			    	// Spherical law of cosines: degrees times 60 times 1.1515 give miles, so 1
			    	// degree is about 69.09 miles, about 111,190 m after the conversion below.
			    	double dist = Math.sin(toRadians(Double.valueOf(lat1))) * Math.sin(toRadians(Double.valueOf(lat2))) + Math.cos(toRadians(Double.valueOf(lat1))) * Math.cos(toRadians(Double.valueOf(lat2))) * Math.cos(toRadians(Double.valueOf(theta)));
			    	// rounding may take it just above 1 for the origin's own point, where acos gives NaN
			    	dist = Math.acos(Math.min(1, dist));
			    	dist = dist * 180.0 / Math.PI;
			    	distance = dist * 60 * 1.1515;
			    	distance = distance * 1.609344 * 1000;
	    	    }

                // Rows within 300 m are kept, with the distance truncated to whole metres.
                if (  distance <= 300 ) {
                	   // retain all addresses
                	   adresses1.add( new Address( csvef[1], csvef[6],csvef[7], csvef[2], (int)distance ));

                	   // remember the street closest to the origin
                	   if ( distance < sdistance ) {
                		   sdistance = distance;
                		   queryStreet = csvef[2];
                	   }
                } else if ( distance > 1000 ) {
                	// far away: skip the next lines
                	int i = 0;
                	// A row over 1000 m away causes up to 20 following rows to be read and dropped
                	// without a distance check.
                	while ( i++ < 20 && line != null) {
                		line = input.readLine();
                	}
                }
                line = input.readLine();
	    	} // end of WHILE loop
	    	
	    	// re-order so that the addresses are alphabeticaly ordered by street name then distance
	    	Collections.sort(adresses1, new StreetDistanceComparator(this) );
	    	for ( int i = 0; i < adresses1.size(); i++ ) {
	    		String street = ((Address)adresses1.get(i)).street;
	    		// Rows on the street closest to the origin are blanked, leaving that street out of
	    		// the result.
	    		if ( queryStreet.equalsIgnoreCase(street) ) {
        		   ((Address)adresses1.get(i)).street = "";
	    		} else if ( i != 0 ) {
			    	// Within a run of one street the earlier row is blanked and the later one
			    	// takes the nearer point's data, so the last row of each run survives with the
			    	// nearest number.
			    	if ( ((Address)adresses1.get(i-1)).street.equalsIgnoreCase( ((Address)adresses1.get(i)).street )) {
			    		((Address)adresses1.get(i-1)).street = "";
			    		if ( ((Address)adresses1.get(i-1)).distance < ((Address)adresses1.get(i)).distance ) {
			    			((Address)adresses1.get(i)).distance = ((Address)adresses1.get(i-1)).distance;
				    		((Address)adresses1.get(i)).latitude = ((Address)adresses1.get(i-1)).latitude;
				    		((Address)adresses1.get(i)).longitude = ((Address)adresses1.get(i-1)).longitude;
				    		((Address)adresses1.get(i)).houseNumber = ((Address)adresses1.get(i-1)).houseNumber;
			    		}
			    	}
			    }
	    	}

	    	// sort again by distance
	    	Collections.sort(adresses1, new AddressDistanceComparator(this));

	    	// keep one address per normalized street name
	    	for ( int i = 0; i < adresses1.size(); i++ ) {
		    	Address address = (Address)adresses1.get(i);
	    		// A blank street marks a row dropped above.
	    		if ( address.street.equals("") ) continue;
		    	{
		            boolean known = false;
				    // Rows are in distance order, so the first street kept for a normalized name
				    // is the nearest; later matches are dropped.
				    for ( int j = 0; ! known && j < adresses.size(); j++ ) {
				    	String testName = normalizeName( ((Address)adresses.get(j)).street);
				    	if ( testName.equalsIgnoreCase( normalizeName(address.street) ) ) known = true;
				    }
				    if ( ! known ) adresses.add(address);
				}
	    	}
	    	Collections.sort(adresses, new AddressDistanceComparator(this));

	    	// distribute the addresses by quadrant around the destination
	    	String destApproachLabel = ", depuis le point d'origine";
	    	// The label is chosen while destLat still tells whether a destination was given.
	    	if ( destLat.contentEquals("")) {
	    		destApproachLabel = " depuis le "+originLabel;
	    	}
	    	// without a destination, measure from the origin
	    	if ( destLat.contentEquals("")) { destLat = originLat; destLon = originLon; }
		    double qlat = Double.valueOf(destLat), qlng = Double.valueOf(destLon);
	    	ArrayList addressesSE = new ArrayList(2);
		    ArrayList addressesSO = new ArrayList(2);
		    ArrayList addressesNE = new ArrayList(2);
		    ArrayList addressesNO = new ArrayList(2);
		    //
	    	for ( int i = 0; i < adresses.size(); i++ ) {
	    		double lat1 = Double.valueOf(((Address)adresses.get(i)).latitude);
		    	double lon1 = Double.valueOf(((Address)adresses.get(i)).longitude);
		    	// Ties go north or east: equal latitude counts as north, equal longitude as east.
		    	if ( lat1 < qlat ) {
		    		if ( lon1 < qlng ) {
			    		// Each address adds a label and a "lat,lng!!destLat,destLon" entry,
			    		// keeping the list in pairs.
			    		addressesSO.add( ((Address)adresses.get(i)).houseNumber+" "+((Address)adresses.get(i)).street+", "+(int)distanceMeters(((Address)adresses.get(i)).latitude,((Address)adresses.get(i)).longitude,destLat,destLon) +" mètres");
			    		addressesSO.add( ((Address)adresses.get(i)).latitude+","+ ((Address)adresses.get(i)).longitude +"!!"+destLat+","+destLon );
			    	} else {
			    		addressesSE.add( ((Address)adresses.get(i)).houseNumber+" "+((Address)adresses.get(i)).street+", "+(int)distanceMeters(((Address)adresses.get(i)).latitude,((Address)adresses.get(i)).longitude,destLat,destLon) +" mètres");
			    		addressesSE.add( ((Address)adresses.get(i)).latitude+","+ ((Address)adresses.get(i)).longitude +"!!"+destLat+","+destLon );
			    	} 
		    	} else {
		    		if ( lon1 < qlng ) {
			    		addressesNO.add( ((Address)adresses.get(i)).houseNumber+" "+((Address)adresses.get(i)).street+", "+(int)distanceMeters(((Address)adresses.get(i)).latitude,((Address)adresses.get(i)).longitude,destLat,destLon) +" mètres");
			    		addressesNO.add( ((Address)adresses.get(i)).latitude+","+ ((Address)adresses.get(i)).longitude +"!!"+destLat+","+destLon );
			    	} else {
			    		addressesNE.add( ((Address)adresses.get(i)).houseNumber+" "+((Address)adresses.get(i)).street+", "+(int)distanceMeters(((Address)adresses.get(i)).latitude,((Address)adresses.get(i)).longitude,destLat,destLon) +" mètres");
			    		addressesNE.add( ((Address)adresses.get(i)).latitude+","+ ((Address)adresses.get(i)).longitude +"!!"+destLat+","+destLon );
			    	}
		    	}
	    	}
	    	// Each non-empty group gets a title and "*" pair, inserted at index 0 in reverse
	    	// order; groups are appended as NO, NE, SO, SE.
	    	if ( addressesNO.size() > 0 ) {
	    		addressesNO.add(0,"*");
	    		addressesNO.add(0,"Nord ouest"+destApproachLabel); ad.addAll( addressesNO );
	    	}
	    	if ( addressesNE.size() > 0 ) {
	    		addressesNE.add(0,"*");
	    		addressesNE.add(0,"Nord est"+destApproachLabel);   ad.addAll( addressesNE );
	    	}
	    	if ( addressesSO.size() > 0 ) {
	    		addressesSO.add(0,"*");
	    		addressesSO.add(0,"Sud ouest"+destApproachLabel);  ad.addAll( addressesSO );
	    	}
	    	if ( addressesSE.size() > 0 ) {
	    		addressesSE.add(0,"*");
	    		addressesSE.add(0,"Sud est"+destApproachLabel);    ad.addAll( addressesSE );
	    	}
	    	
    	} catch (Exception ex) {
	         // Any failure, such as a missing csv or an unparsable coordinate, is printed and the
	         // list is returned as it stands, empty unless the groups were already added.
	         ex.printStackTrace();
		} finally {
			try{
				if ( input != null ) {
					// Closing the BufferedReader also closes the reader and stream under it.
					input.close();
		  	        ips.close();
				}
      	    } catch (Exception e) {
	  		   // close failures are ignored
	  	    }
		}
		return ad;
	}
    
    /*************************************************************************
     * normalizes a street name for a case insensitive comparison
     * @param s street name
     * @return normalized name
     */
    private static String normalizeName( String s ) {
		// Only these two replacements apply; callers compare the result ignoring case.
		s = s.replace("é","e");
		s = s.replace("Boulevard", "bd");
		return s;
	}
    
	/*************************************************************************
	 * @param deg
	 * @return rad
	 ************************************************************************/
	private static double toRadians(double deg) {
    	  return (deg * Math.PI / 180.0);
    }

	/*************************************************************************
	 * haversine distance between two points given as decimal strings
	 * @return distance in metres
	 ************************************************************************/
	public static double distanceMeters(String qlat, String qlng, String nlat, String nlng) {
  	    double lat1 = Double.valueOf(qlat), lat2 = Double.valueOf(nlat);
	    double lng1 = Double.valueOf(qlng), lng2 = Double.valueOf(nlng);

		double radius = 6371.0; // earth radius in km
	    double latDistance = Math.toRadians(lat2 - lat1);
	    double lonDistance = Math.toRadians(lng2 - lng1);
	    double a = Math.sin(latDistance / 2) * Math.sin(latDistance / 2)
	            + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
	            * Math.sin(lonDistance / 2) * Math.sin(lonDistance / 2);
	    // Haversine with a 6371 km radius: 0.001 degree of latitude is about 111 m.
	    double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
	    double distance = c * radius * 1000;
	 
	    // With height 0 the square root returns the surface distance unchanged.
	    double height = 0;
	    distance = Math.pow(distance, 2) + Math.pow(height, 2);
	 
	    return Math.sqrt(distance);
	}
}
