/*
 * A ChannelFeed bound to Newspaper.SERVICEPUBLIC_RSS; it adds nothing beyond its own constructor.
 */
package unnamed;

import java.io.Serializable;

public final class ServicePublicRssFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public ServicePublicRssFeed() {
		super(Newspaper.SERVICEPUBLIC_RSS);
	}
}
