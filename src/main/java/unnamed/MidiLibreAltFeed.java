package unnamed;

import java.io.Serializable;

public final class MidiLibreAltFeed extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public MidiLibreAltFeed() {
		super(Newspaper.MIDILIBRE);
	}
}
