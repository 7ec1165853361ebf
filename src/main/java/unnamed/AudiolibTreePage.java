/*
 * Tree page that hands FlashPage the audiolib tree URL, its title and the audiolib section pairs.
 */
package unnamed;

import java.util.Arrays;

public final class AudiolibTreePage extends FlashPage {

	private static final long serialVersionUID = 1L;

	public AudiolibTreePage() {
		super(Category.AUDIOLIB_TREE.url, Category.AUDIOLIB_TREE.title, Arrays
				.asList(Category.RAYONS_AUDIOLIB.pairs));
	}

}
