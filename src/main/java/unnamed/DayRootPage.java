package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The days tree (PageFactory's categories for DeliveryMode.JOUR: 0 today, 1 tomorrow, 2 the day after). */
public final class DayRootPage extends FlashPage {

	private static final long serialVersionUID = 1L;

	public DayRootPage() {
		super(DeliveryMode.JOUR.code, DeliveryMode.JOUR.title, entries());
		setParentLink(MenuCategory.VIEPRATIQUE.code + "/blank", MenuCategory.VIEPRATIQUE.title);
	}

	private static List<String> entries() {
		List<String> l = new ArrayList<String>();
		for (String t : DayOffsetPage.TITLES) {
			l.add("");
			l.add(t);
		}
		return l;
	}
}
