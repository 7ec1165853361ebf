package unnamed;

/**
 * The walk to the station chosen in StationListService: its value joins the station's position
 * and the starting point ("lat,lon!!lat,lon"), which GoogleDirectionsProvider reads.
 */
public final class StationDetailService extends GoogleDirectionsProvider {

	private static final long serialVersionUID = 1L;

	public StationDetailService() {
		this.requestConfig.label = ServiceUrl.PROXIMITE_STATION_DETAIL.url;
		this.requestConfig.entityType = ServiceUrl.PROXIMITE_STATION_DETAIL.title;
	}
}
