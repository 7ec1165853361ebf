package unnamed;

/** The sections of the chapter of a shipped document that the argument names (see DocumentPage). */
public class DocumentChapterPage extends MultiSourcePage {

	private static final long serialVersionUID = 1L;

	public DocumentChapterPage(PageEntry parent, PageEntry page, PageEntry detail, String document) {
		super(page.code, parent.code, detail.code, parent.title + "\n", document);
		setParentLink(parent.code + "/0", parent.title);
	}

	@Override
	public void refreshCache() {
		logRequest();
		output = InfoPage.read(calendarPath);
	}
}
