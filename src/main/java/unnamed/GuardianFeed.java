/*
 * A ChannelFeed configured by applyOption with Newspaper.THEGUARDIAN when it is constructed.
 */
package unnamed;

import java.io.Serializable;

public final class GuardianFeed extends ChannelFeed implements Serializable {

    private static final long serialVersionUID = 1L;

    public GuardianFeed() {
        applyOption(Newspaper.THEGUARDIAN);
    }

}
