package unnamed;

import java.io.Serializable;

public final class MacGenerationAltFeed extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public MacGenerationAltFeed() {
		super(Newspaper.MACGENERATION);
	}
}
