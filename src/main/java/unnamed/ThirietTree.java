package unnamed;

import java.util.Arrays;

/**
 * Classe chargée de générer la page de lien vers l´affichage graphique.
 * 
 */
public final class ThirietTree extends FlashPage {
	private static final long serialVersionUID = 1L;

	/**
	 * Constructeur par défaut.
	 */
	public ThirietTree() {
		// The graphical page uses RAYONS_THIRIET.parts, the same template/label pairs that
		// ThirietRayonList reads.
		super(Category.THIRIETTREE.path, Category.THIRIETTREE.title, Arrays.asList(Category.RAYONS_THIRIET.parts));
	}
}
