/*
 * Binds ChannelFeed to the REPUBLIQUEPYRENEES newspaper entry, and adds nothing of its own.
 */
package unnamed;

import java.io.Serializable;

public final class RepubliquePyreneesFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public RepubliquePyreneesFeed() {
		super(Newspaper.REPUBLIQUEPYRENEES);
	}
}
