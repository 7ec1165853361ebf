package unnamed;

/** The version of the program, alone (the desktop client compares it with its own). */
public final class VersionPage extends InfoPage {

	private static final long serialVersionUID = 1L;

	public VersionPage() {
		super("lversion", "", "<p>Le Dalvevo 8.0.0</p>");
	}

	@Override
	public boolean showFooter() {
		return false;
	}
}
