package unnamed;

/**
 * Counts a page the client showed on its own (the code given as argument, else the tracker's) and
 * answers nothing: ContentLoader.runSearch gives null for its code, and Dalvevo puts nothing on the
 * clipboard.
 */
public final class TrackerPage extends InfoPage {

	private static final long serialVersionUID = 1L;

	public TrackerPage() {
		super(PageEntry.TRACKER, null);
	}

	/** StatTracker cuts codes starting with 0, 8 or 9 to four characters: shorter ones are not taken. */
	@Override
	public String getSourceId() {
		String a = arguments == null || arguments.length == 0 ? "" : arguments[0].trim();
		return a.matches("\\w[\\w-]*") && (a.length() >= 4 || !a.matches("[089].*")) ? a : super.getSourceId();
	}
}
