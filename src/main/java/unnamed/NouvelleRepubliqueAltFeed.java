package unnamed;

import java.io.Serializable;

public final class NouvelleRepubliqueAltFeed extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public NouvelleRepubliqueAltFeed() {
		super(Newspaper.NOUVELLEREPUBLIQUE);
	}
}
