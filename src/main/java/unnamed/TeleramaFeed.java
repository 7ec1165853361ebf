/*
 * A ChannelFeed configured by applyOption with Newspaper.TELERAMA during construction.
 */
package unnamed;

import java.io.Serializable;

public final class TeleramaFeed extends ChannelFeed implements Serializable {

    private static final long serialVersionUID = 1L;

    public TeleramaFeed() {
        applyOption(Newspaper.TELERAMA);
    }

}
