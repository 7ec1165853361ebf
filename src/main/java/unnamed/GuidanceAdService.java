/*
 * Base for guidance announcements that reverse-geocode the caller's position into an address. The
 * address is wrapped, with a repeat count and a suffix, in a small XML text view. Subclasses
 * supply the service code, repeat value and suffix through the constructor, and no minimum
 * argument count is required.
 */
package unnamed;

public abstract class GuidanceAdService extends TextPage 
{
	private static final long serialVersionUID = 1L;
	
	private String repeatCount = "";
	private String suffix = "";
	
	public GuidanceAdService(
	        final String serviceCode,
	        final String repeatValue,
	        final String suffix )
	{
		super();
		super.item.name = serviceCode;
		super.requestConfig.minCount = 0;
		this.repeatCount = repeatValue;
		this.suffix = suffix;
	}
		
	@Override
	public String buildResponse (final String category) 
    {
        // The first two arguments are read as latitude and longitude. The text element holds the
        // address, a comma, then the suffix.
        final String lat = super.arguments[0], lng = super.arguments[1];
        final String address = new AddressLookup().reverseGeocode(lat, lng);
        return "<dalvevoService>\n<view>text</view>\n<repeat>" + this.repeatCount + "</repeat>\n<text>" + address
            + ", " + this.suffix + "</text>\n</dalvevoService>";
	}

	@Override
	public final void initDescription()
	{
		logRequest();
		this.output = "***** no xml is needed *****";
	}

	@Override
	public final boolean isEnabled()
	{
		return true;
	}
}
