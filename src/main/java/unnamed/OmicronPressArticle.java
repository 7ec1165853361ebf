package unnamed;

import java.io.Serializable;

public final class OmicronPressArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public OmicronPressArticle() {
		super(Newspaper.CAUSEUR);
	}
}
