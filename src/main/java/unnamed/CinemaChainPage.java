package unnamed;

/**
 * A cinema chain of the cinema tree (PageFactory's categories 1 to 3 give index 0 to 2): where its
 * sessions are, with the link to its site. Nothing is fetched.
 */
public final class CinemaChainPage extends TextPage {

	private static final long serialVersionUID = 1L;

	/** Name and site of each chain, by index. */
	static final String[][] CHAINS = { { "Cin\u00e9mas Path\u00e9", "https://www.pathe.fr" },
			{ "Cin\u00e9mas CGR", "https://www.cgrcinemas.fr" }, { "Cin\u00e9mas Kinepolis", "https://kinepolis.fr" } };
	private final String[] chain;

	/** @param mode the answer's mode (a, h, m), as PageFactory's prefix gives it */
	public CinemaChainPage(String mode, int index) {
		super(DeliveryMode.CINEMA_TREE.code, CHAINS[index][0] + "\n");
		chain = CHAINS[index];
		if (mode != null && !mode.equals(""))
			setMode(mode);
		requestSpec.enabled = true;
	}

	@Override
	public void skipXmlLoad() {
		logRequest();
		output = "***** no xml is needed *****";
	}

	@Override
	public String searchList(String text) {
		return "<h1>" + chain[0] + "</h1><p>Les films \u00e0 l'affiche, les s\u00e9ances et les salles \u00e9quip\u00e9es pour"
				+ " l'audiodescription sont sur le site de l'enseigne, " + chain[1].replaceFirst("https://", "") + ".</p>";
	}

	/** The chain's site, given as the original page. */
	@Override
	public String getSourceUrl() {
		return chain[1];
	}
}
