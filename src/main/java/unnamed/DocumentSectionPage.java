package unnamed;

/** One section of a shipped document: arguments chapter and section, or "chapter!!section" (see DocumentPage). */
public class DocumentSectionPage extends AbstractSectionPage {

	private static final long serialVersionUID = 1L;

	public DocumentSectionPage(PageEntry page, String document) {
		super(page.code, document);
	}

	@Override
	public void setArguments(String[] a) {
		super.setArguments(a.length == 1 && a[0].contains("!!") ? a[0].split("!!") : a);
	}

	@Override
	public void loadXml() {
		logRequest();
		output = InfoPage.read(requestConfig.getUrl());
	}
}
