/*
 * A ChannelFeed whose constructor calls applyOption with Newspaper.WASHINGTONPOST.
 */
package unnamed;

import java.io.Serializable;

public final class WashingtonPostFeed extends ChannelFeed implements Serializable {

    private static final long serialVersionUID = 1L;

    public WashingtonPostFeed() {
        applyOption(Newspaper.WASHINGTONPOST);
    }

}
