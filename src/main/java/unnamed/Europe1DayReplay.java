package unnamed;

/**
 * Europe 1 day replay (station code, category "0"): the programmes of a day.
 */
public final class Europe1DayReplay extends StationDayReplay {
	private static final long serialVersionUID = 1L;
	public Europe1DayReplay() {
		super(ArticleItem.PCEUR, "0");
	}
}
