package unnamed;

/**
 * France Inter day replay (station code, category "1"): the programmes of a day.
 */
public final class PcfiDayReplay extends StationDayReplay {
	private static final long serialVersionUID = 1L;
	public PcfiDayReplay() {
		super(ArticleItem.PCFI, "1");
	}
}
