package unnamed;

/**
 * RCF day replay (station code, category "0"): the programmes of a day.
 */
public final class PcrcfDayReplay extends StationDayReplay {
	private static final long serialVersionUID = 1L;
	public PcrcfDayReplay() {
		super(ArticleItem.PCRCF, "0");
	}
}
