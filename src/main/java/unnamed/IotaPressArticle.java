package unnamed;

import java.io.Serializable;

public final class IotaPressArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public IotaPressArticle() {
		super(Newspaper.AVANTAGES);
	}
}
