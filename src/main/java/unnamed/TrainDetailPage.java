/*
 * Configures an inherited text page for a train detail search. The constructor builds a request
 * with seven query keys and no caller arguments, plus body, line and tag filters, and copies them
 * into the inherited record, request and filter fields.
 */
package unnamed;

public final class TrainDetailPage extends TextPage {

	private static final long serialVersionUID = 1L;
	
	private String header;
    private String baseUrl;
    private String[] queryKeys;
    private String lineFormat;
    private FilterPair bodyFilter;
    private SplitFilter lineFilter;
    private TagFilter spanFilter;

    public TrainDetailPage() {
    	header = ServiceUrl.SNCFVOYAGES.title + ", oui.sncf\n";
    	baseUrl = "http://oui.sncf/schedules/selectOD.action?selectv4=";
        // Some keys carry a fixed value after '=', others are bare names.
        queryKeys = new String[] { "back=0", "originName", "destinationName", "outwardJourneyDate", "outwardJourneyHour", "bk-submitbtn=Rechercher", "directTravel=off" };
        lineFormat = "%n";
        bodyFilter = new FilterPair(new String[]{ "<body", "<h1" }, new String[] { "Réserver" });
        lineFilter = new SplitFilter(new String[] { "<b>", "", "</span>", "", "\n   ", " ", "Durée :", "#*Durée :", "Départ le", "#*Départ le", "<div class=\"bk-dv", "#*<div class=\"bk-dv" });
        spanFilter = new TagFilter(new String[] { "<spa", ">" });

        record.url = ServiceUrl.SNCFVOYAGES_DETAIL.url;
        record.title = header;
        requestConfig.setUrl(baseUrl);
        requestConfig.type = "x";
        requestConfig.setParams(queryKeys);
        requestConfig.argCount = 0;
        // Only the replacement list, the marker arrays and the tag list are copied from the helper
        // filters; the helper objects themselves stay in fields.
        resultFilter.replacements = lineFilter.replacements;
        blockFilter.startMarkers = bodyFilter.getStartMarkers();
        blockFilter.endMarkers = bodyFilter.getEndMarkers();
        tagFilter.tags = spanFilter.getTags();
    }

    @Override
    protected final String getNewline() {
    	return lineFormat;
    }
    
    @Override
    public final boolean isReusable() {
    	return true;
    }
    
}
