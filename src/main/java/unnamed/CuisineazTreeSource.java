package unnamed;

import java.util.Arrays;

/**
 * CuisineAZ page with all the groups and tags
 */
public final class CuisineazTreeSource extends FlashPage {
	private static final long serialVersionUID = 1L;

	public CuisineazTreeSource() {
		// Lists the same RAYONS_CUISINEAZ entries that CuisineazRayonSource reads in pairs.
		super(GroupEntry.CUISINEAZ_TREE.code, GroupEntry.CUISINEAZ_TREE.label, Arrays.asList(GroupEntry.RAYONS_CUISINEAZ.entries));
	}
}
