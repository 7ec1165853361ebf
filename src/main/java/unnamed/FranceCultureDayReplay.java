package unnamed;

/**
 * Builds a menu for listing the days that are shown on the program grid page
 * */
public final class FranceCultureDayReplay extends DayReplayBase {
	private static final long serialVersionUID = 1L;
	public FranceCultureDayReplay() {
		super(ArticleItem.REPLAY_FRANCECULTURE, ArticleItem.PCFC.code);
	}
}
