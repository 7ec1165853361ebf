/*
 * Feed page for the Newspaper.MAG30MILLIONSAMIS source, with ChannelFeed doing everything else.
 */
package unnamed;

import java.io.Serializable;

public final class Mag30MillionsAmisFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public Mag30MillionsAmisFeed() {
		super(Newspaper.MAG30MILLIONSAMIS);
	}
}
