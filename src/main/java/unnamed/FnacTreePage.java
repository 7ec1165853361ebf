/*
 * Tree page that hands FlashPage the FNAC tree URL, title and section pairs.
 */
package unnamed;

import java.util.Arrays;

public final class FnacTreePage extends FlashPage {

	private static final long serialVersionUID = 1L;

	public FnacTreePage() {
		super(Category.FNAC_TREE.url, Category.FNAC_TREE.title, Arrays
				.asList(Category.RAYONS_FNAC.pairs));
	}

}
