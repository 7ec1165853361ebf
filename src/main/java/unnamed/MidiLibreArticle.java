/*
 * Article page for the Newspaper.MIDILIBRE source; PressArticlePage does everything else.
 */
package unnamed;

import java.io.Serializable;

public final class MidiLibreArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public MidiLibreArticle() {
		super(Newspaper.MIDILIBRE);
	}
}
