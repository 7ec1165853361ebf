package unnamed;

/**
 * Player page of a replay programme offered as a podcast: same argument and entries as
 * ReplayPlayerAction.
 */
public class ReplayPodcastBase extends ReplayPlayerAction {

	private static final long serialVersionUID = 1L;

	public ReplayPodcastBase(String code, String detailCode, String title, String feedCode) {
		super(code, detailCode, title, feedCode);
	}
}
