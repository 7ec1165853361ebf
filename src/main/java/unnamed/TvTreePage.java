package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The guide's tree: its pages, in the order of PageFactory's categories for DeliveryMode.TVTREE
 * (0 now, 1 tonight, 2 audio description, 3 TNT, 4 to 8 the other groups, 9 Yakoi).
 */
public final class TvTreePage extends FlashPage {

	private static final long serialVersionUID = 1L;

	public TvTreePage() {
		super(DeliveryMode.TVTREE.code, DeliveryMode.TVTREE.title, entries(false));
		setParentLink(MenuCategory.VIEPRATIQUE.code + "/blank", MenuCategory.VIEPRATIQUE.title);
	}

	/** Address/label pairs of the tree; the mobile tree has tonight's programme first and no evening menu. */
	static List<String> entries(boolean mobile) {
		List<String> l = new ArrayList<String>();
		if (mobile)
			l.add(TvGuidePage.EVENING_TITLE);
		else {
			l.add(DeliveryMode.TVENCEMOMENT.title);
			l.add(TvGuidePage.EVENING_TITLE);
		}
		l.add(DeliveryMode.TVAUDIODESCRIPTION.title);
		for (TvGuidePage.Group g : TvGuidePage.Group.values())
			l.add(g.title);
		l.add(DeliveryMode.TVYAKOI.title);
		List<String> pairs = new ArrayList<String>();
		for (String t : l) {
			pairs.add("");
			pairs.add(t);
		}
		return pairs;
	}
}
