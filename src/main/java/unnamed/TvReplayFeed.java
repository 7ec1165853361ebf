/*
 * A ChannelFeed configured by applyOption with Newspaper.TVREPLAY during construction.
 */
package unnamed;

import java.io.Serializable;

public final class TvReplayFeed extends ChannelFeed implements Serializable {

    private static final long serialVersionUID = 1L;

    public TvReplayFeed() {
        applyOption(Newspaper.TVREPLAY);
    }

}
