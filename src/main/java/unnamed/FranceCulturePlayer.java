package unnamed;

/**
 * Player page for a France Culture replay program.
 */
public final class FranceCulturePlayer extends ReplayPlayerAction {
	private static final long serialVersionUID = 1L;
	public FranceCulturePlayer() {
		super(ArticleItem.REPLAY_FRANCECULTURE_PLAYER.code, ArticleItem.REPLAY_FRANCECULTURE_DETAIL.code, ArticleItem.REPLAY_FRANCECULTURE.title, ArticleItem.PCFC.companion);
	}
}
