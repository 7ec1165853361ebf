package unnamed;

import java.util.ArrayList;

public final class NearbyPage extends AbstractListPage {

	private static final long serialVersionUID = 1L;

	public NearbyPage() {
		
		record.copyFrom( Mode.ALENTOURS );
		record.derivedName = Mode.ALENTOURS.code;
		// The kind is stored as the enum ordinal in text, so reordering ContentType changes this
		// value.
		record.kind = "" + ContentType.LIST_CUSTOM.ordinal();
		config.charset = "iso-8859-1";
		// One argument is expected by default; setArguments raises it to 2 when a destination is
		// given.
		config.argCount = 1;

	}

	/*************************************************************************
	 * no xml listing is read for this page, the list is built from
	 * the arguments of the search
	 ************************************************************************/
	@Override
	public final void load() {

		logRequest();

		output = "***** no xml is needed *****";
		
	}

	/*************************************************************************
	 * arg[0] is either an address or decimal coordinates "lat,lng";
	 * an optional arg[1] gives the destination coordinates "lat,lng"
	 ************************************************************************/
	@Override
	public final void setArguments(final String[] args) {
		// argCount is updated before delegating; any other length leaves it as it is.
		if ( args.length == 2 )
			config.argCount = 2;
		super.setArguments(args);
	}

	/*************************************************************************
	 * lists the addresses near the requested point
	 * 
	 * @param name  arg[0] of search request for this page
	 * @return the rendered list, or the page body when nothing was found
	 ************************************************************************/
	@Override
	public final String searchList( final String name ) {

		     if ( handleForm() ) return output;

		// construct the search
		NearbyFinder finder;
		// then test whether the first arguments
		// appear to be decimal coordinates of the form
		// XXX.XXX,YYY.YYY
		if ( ! arguments[0].matches("(-|\\.|\\d)+,(-|\\.|\\d)+") ) {
			// probably a text address
			finder = new NearbyFinder( arguments[0] );
		} else {
			// Only "lat,lng" arguments, digits, '-' and '.' on both sides of a comma, reach here;
			// anything else, a postal code for one, is taken as an address. "48.85,2.35" gives
			// latitude "48.85" and longitude "2.35".
			final String[] flat = arguments[0].split(",");
			if ( arguments.length == 1 ) {
				finder = new NearbyFinder( flat[0],flat[1] );				
			} else {
				// The second argument is the destination, also in "lat,lng" form.
				final String[] qlat_qlng = arguments[1].split(",");
				finder = new NearbyFinder( flat[0],flat[1],qlat_qlng[0],qlat_qlng[1] );
			}
		}

		// label / coordinates pairs
		final ArrayList addresses = finder.findNearby();
		
		// The finder returns label and coordinates pairs, so the size is even and each step reads
		// two entries.
		for ( int i = 0; i < addresses.size(); i+=2 ) {
			   addItem( (String)addresses.get(i), (String)addresses.get(i+1) );
		}

		// The count includes each group's heading pair: three addresses in one quadrant give 8
		// entries, so 4 is shown.
		if ( addresses.size() > 0 ) return renderOutput( formatCount( "msg.list.countrues", addresses.size()/2 ) );
		
		// nothing found: return the page body
		final String msg = outputSettings.body;
		// clear the list attribute
		sourceState.list  = null;
		// When nothing is found, the list is cleared and disabled and the page body is returned
		// instead.
		sourceState.enabled = false;

		return msg;
	}

	/*************************************************************************
	 * this page always filters its list
	 * @return flag
	 ************************************************************************/
	@Override
	public final boolean isFiltered() {
		return true;
	}
		
}
