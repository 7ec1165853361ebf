package unnamed;

public final class ProgramDetailPage extends DetailAction {
	private static final long serialVersionUID = 1L;
	public ProgramDetailPage() {
		super(FeedLabel.PAR118712_DETAIL.code, FeedLabel.PAR118712.title);
	}
}
