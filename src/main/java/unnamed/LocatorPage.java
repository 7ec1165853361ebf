package unnamed;

/** The online version of the program: its text, and the source link opens it (Ctrl+T on the desktop). */
public final class LocatorPage extends InfoPage {

	private static final long serialVersionUID = 1L;

	public LocatorPage() {
		super(PageEntry.LOCALISATEURORG, null);
		source.url = "https://lecteur-en-ligne.example/";
		requestSpec.enabled = true;
	}
}
