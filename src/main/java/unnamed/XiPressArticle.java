package unnamed;

import java.io.Serializable;

public final class XiPressArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public XiPressArticle() {
		super(Newspaper.AUTOJOURNAL);
	}
}
