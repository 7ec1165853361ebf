package unnamed;

/** The spoken tutorial: its description, then the entry playing it (the program's video). */
public final class TutorialPage extends InfoPage {

	private static final long serialVersionUID = 1L;

	private static final String VIDEO = "EZY4UYygCT4";

	public TutorialPage() {
		super(PageEntry.TUTORIEL, null);
		record.derivedName = DetailKind.YOUTUBE_DETAIL.code;
	}

	@Override
	public String searchList(String text) {
		addItem(stripTags(PageEntry.TUTORIEL.content), "*");
		addItem(getMessage("msg.tutorial.listen"), VIDEO);
		return formatLabel(getItem().getValue().trim());
	}
}
