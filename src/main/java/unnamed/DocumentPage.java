package unnamed;

/**
 * A help document shipped with the program (InfoPage.read): its h1 headings are its chapters, each
 * with h2 sections. This page lists the chapters (DatedPage); DocumentChapterPage lists the sections
 * of one, DocumentSectionPage shows one section.
 */
public class DocumentPage extends DatedPage {

	private static final long serialVersionUID = 1L;

	public DocumentPage(PageEntry e, String document) {
		super(e.title + "\n", document, e.code);
		setParentLink(CommerceSite.INFO.code + "/blank", CommerceSite.INFO.title);
	}

	@Override
	public void refreshCache() {
		logRequest();
		output = InfoPage.read(calendarPath);
	}
}
