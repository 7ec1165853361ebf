package unnamed;

/** The menu of a library: its pages, each opened without argument. Nothing is fetched. */
public class LibraryMenu extends AbstractListPage {

	private static final long serialVersionUID = 1L;

	private final DetailType[] pages;

	public LibraryMenu(DetailType menu, DetailType... pages) {
		super(menu.code, menu.code, menu.description);
		this.pages = pages;
	}

	@Override
	public final boolean isFiltered() {
		return true;
	}

	@Override
	public final void load() {
		logRequest();
		output = NO_XML;
	}

	@Override
	public final String searchList(String input) {
		for (DetailType page : pages)
			addItemFull(page.description, "", "", page.code);
		return renderOutput("Sélectionnez une source");
	}
}
