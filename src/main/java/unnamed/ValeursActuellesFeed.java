/*
 * A ChannelFeed whose constructor calls applyOption with Newspaper.VALEURSACTUELLES.
 */
package unnamed;

import java.io.Serializable;

public final class ValeursActuellesFeed extends ChannelFeed implements Serializable {

    private static final long serialVersionUID = 1L;

    public ValeursActuellesFeed() {
        applyOption(Newspaper.VALEURSACTUELLES);
    }

}
