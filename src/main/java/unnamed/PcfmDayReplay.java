package unnamed;

/**
 * France Musique day replay (station code, category "0"): the programmes of a day.
 */
public final class PcfmDayReplay extends StationDayReplay {
	private static final long serialVersionUID = 1L;
	public PcfmDayReplay() {
		super(ArticleItem.PCFM, "0");
	}
}
