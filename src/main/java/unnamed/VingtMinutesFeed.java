/*
 * A ChannelFeed configured by applyOption with Newspaper.VINGTMN during construction.
 */
package unnamed;

import java.io.Serializable;

public final class VingtMinutesFeed extends ChannelFeed implements Serializable {

    private static final long serialVersionUID = 1L;

    public VingtMinutesFeed() {
        applyOption(Newspaper.VINGTMN);
    }

}
