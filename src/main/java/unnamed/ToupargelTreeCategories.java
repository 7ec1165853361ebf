/*
 * Menu page of Toupargel product aisles, built by the base class from title, code and category
 * pairs.
 */
package unnamed;

import java.util.Arrays;

public final class ToupargelTreeCategories extends FlashPage {
    private static final long serialVersionUID = 1;

    public ToupargelTreeCategories() {
        super(Category.TOUPARGELTREE.code, Category.TOUPARGELTREE.title, Arrays.asList(Category.RAYONS_TOUPARGEL.pairs));
    }
}
