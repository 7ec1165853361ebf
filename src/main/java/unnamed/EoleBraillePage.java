package unnamed;

/** Search of the Eole Braille books; the entries lead to EoleBrailleDetail. */
public final class EoleBraillePage extends EoleSearch {

	private static final long serialVersionUID = 1L;

	public EoleBraillePage() {
		super(DetailType.EOLEBRAILLE, DetailType.EOLEBRAILLE_DETAIL,
				"https://eole.avh.asso.fr/moteur-de-recherche/braille?basic[title_author_resume][search]=%1");
	}
}
