/*
 * A ChannelFeed configured by applyOption with Newspaper.TOPSANTE during construction.
 */
package unnamed;

import java.io.Serializable;

public final class TopSanteFeed extends ChannelFeed implements Serializable {

    private static final long serialVersionUID = 1L;

    public TopSanteFeed() {
        applyOption(Newspaper.TOPSANTE);
    }

}
