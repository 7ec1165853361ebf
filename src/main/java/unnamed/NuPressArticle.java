package unnamed;

import java.io.Serializable;

public final class NuPressArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public NuPressArticle() {
		super(Newspaper.LAGAZETTEDEMONTPELLIER);
	}
}
