package unnamed;

/**
 * Builds a menu for listing the days that are shown on the program grid page
 * */
public final class FranceInterDayReplay extends DayReplayBase {
	private static final long serialVersionUID = 1L;
	public FranceInterDayReplay() {
		super(ArticleItem.REPLAY_FRANCEINTER, ArticleItem.PCFI.code);
	}
}
