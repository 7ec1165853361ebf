/*
 * Runs the parent's no-argument constructor, then applies Newspaper.CORSEMATIN through
 * applyOption.
 */
package unnamed;

import java.io.Serializable;

public final class CorseMatinFeed extends ChannelFeed implements Serializable {
	
	private static final long serialVersionUID = 1L;

	public CorseMatinFeed() {
		applyOption(Newspaper.CORSEMATIN);
	}
}
