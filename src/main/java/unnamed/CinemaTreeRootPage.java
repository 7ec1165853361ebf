package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The cinema tree (PageFactory's categories for DeliveryMode.CINEMA_TREE: 0 UGC, 1 to 3 the chains, 4 the cinema on television). */
public final class CinemaTreeRootPage extends FlashPage {

	private static final long serialVersionUID = 1L;

	public CinemaTreeRootPage() {
		super(DeliveryMode.CINEMA_TREE.code, DeliveryMode.CINEMA_TREE.title, entries());
		setParentLink(MenuCategory.VIEPRATIQUE.code + "/blank", MenuCategory.VIEPRATIQUE.title);
	}

	private static List<String> entries() {
		List<String> l = new ArrayList<String>();
		l.add("");
		l.add(DeliveryMode.UGC.title);
		for (String[] c : CinemaChainPage.CHAINS) {
			l.add("");
			l.add(c[0]);
		}
		l.add("");
		l.add(CinemaOptionPage.TITLE);
		return l;
	}
}
