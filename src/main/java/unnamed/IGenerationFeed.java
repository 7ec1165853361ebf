/*
 * Runs the parent's no-argument constructor, then applies Newspaper.IGENERATION through
 * applyOption.
 */
package unnamed;

import java.io.Serializable;

public final class IGenerationFeed extends ChannelFeed implements Serializable {
	
	private static final long serialVersionUID = 1L;

	public IGenerationFeed() {
		applyOption(Newspaper.IGENERATION);
	}
}
