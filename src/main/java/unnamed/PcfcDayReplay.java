package unnamed;

/**
 * France Culture day replay (station code, category "1"): the programmes of a day.
 */
public final class PcfcDayReplay extends StationDayReplay {
	private static final long serialVersionUID = 1L;
	public PcfcDayReplay() {
		super(ArticleItem.PCFC, "1");
	}
}
