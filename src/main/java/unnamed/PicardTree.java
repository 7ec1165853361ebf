package unnamed;

import java.util.Arrays;

/**
 * Classe chargée de générer la page de lien vers l´affichage graphique.
 * 
 */
public final class PicardTree extends FlashPage {
	private static final long serialVersionUID = 1L;

	/**
	 * Constructeur par défaut.
	 */
	public PicardTree() {
		// The graphical page is built from the entries of RAYONS_PICARD.parts.
		super(Category.PICARDTREE.path, Category.PICARDTREE.title, Arrays.asList(Category.RAYONS_PICARD.parts));
	}
}
