package unnamed;

/**
 * Radio Notre-Dame day replay (station code, category "0"): the programmes of a day.
 */
public final class PcrnDayReplay extends StationDayReplay {
	private static final long serialVersionUID = 1L;
	public PcrnDayReplay() {
		super(ArticleItem.PCRN, "0");
	}
}
