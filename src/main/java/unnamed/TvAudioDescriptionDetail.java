package unnamed;

/**
 * The programmes with audio description of the day TvAudioDescriptionDays offers
 * ("day!!time!!span!!first", from 8h for 720 minutes).
 */
public final class TvAudioDescriptionDetail extends TvGroupList {
	private static final long serialVersionUID = 1L;

	public TvAudioDescriptionDetail() {
		super(DeliveryMode.TVAUDIODESCRIPTION_DETAIL.code, DeliveryMode.TVAUDIODESCRIPTION.title, Group.TNT,
				DeliveryMode.TV_DETAIL, "0!!8!!720!!0", true);
	}

	@Override
	protected String backUrl() {
		return DeliveryMode.TVAUDIODESCRIPTION.code + "/blank";
	}

	@Override
	protected String backLabel() {
		return DeliveryMode.TVAUDIODESCRIPTION.title;
	}
}
