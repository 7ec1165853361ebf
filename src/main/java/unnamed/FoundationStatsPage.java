package unnamed;

/** The same live figures, as the program's figures page shows them (PageEntry.STATFONDATION). */
public final class FoundationStatsPage extends StatisticsPage {

	private static final long serialVersionUID = 1L;

	public FoundationStatsPage() {
		super(PageEntry.STATFONDATION.code, PageEntry.STATFONDATION.title, PageEntry.STATFONDATION.content);
	}
}
