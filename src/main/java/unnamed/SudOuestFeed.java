/*
 * A ChannelFeed configured by applyOption with Newspaper.SUDOUEST during construction.
 */
package unnamed;

import java.io.Serializable;

public final class SudOuestFeed extends ChannelFeed implements Serializable {

    private static final long serialVersionUID = 1L;

    public SudOuestFeed() {
        applyOption(Newspaper.SUDOUEST);
    }

}
