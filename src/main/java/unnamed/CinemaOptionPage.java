package unnamed;

/** The last entry of the cinema tree: films on the cinema channels and programmes with audio description. */
public final class CinemaOptionPage extends TvGuidePage {

	private static final long serialVersionUID = 1L;

	static final String TITLE = "Le cin\u00e9ma \u00e0 la t\u00e9l\u00e9";

	/** @param mode the answer's mode (a, h, m), as PageFactory's prefix gives it */
	public CinemaOptionPage(String mode) {
		super(DeliveryMode.CINEMA_TREE.code, Group.CINE.list.code, TITLE, null);
		if (mode != null && !mode.equals(""))
			setMode(mode);
	}

	@Override
	public String searchList(String text) {
		addItem("Les films en ce moment sur les " + Group.CINE.title.toLowerCase(java.util.Locale.FRENCH), "");
		addItem("Les films de ce soir", "0" + EVENING);
		addItemFull("Choisir le jour et l'heure", "", "", Group.CINE.picker.code);
		addItemFull(DeliveryMode.TVAUDIODESCRIPTION.title, "", "", DeliveryMode.TVAUDIODESCRIPTION.code);
		return renderWithLabels(TITLE, MenuCategory.VIEPRATIQUE.code + "/" + DeliveryMode.CINEMA_TREE.code,
				DeliveryMode.CINEMA_TREE.title);
	}
}
