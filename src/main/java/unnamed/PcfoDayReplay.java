package unnamed;

/**
 * Franceinfo day replay (station code, category "0"): the programmes of a day.
 */
public final class PcfoDayReplay extends StationDayReplay {
	private static final long serialVersionUID = 1L;
	public PcfoDayReplay() {
		super(ArticleItem.PCFO, "0");
	}
}
