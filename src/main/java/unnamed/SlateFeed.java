/*
 * A ChannelFeed configured through applyOption with Newspaper.SLATE.
 */
package unnamed;

import java.io.Serializable;

public final class SlateFeed extends ChannelFeed implements Serializable {

    private static final long serialVersionUID = 1L;

    public SlateFeed() {
        applyOption(Newspaper.SLATE);
    }

}
