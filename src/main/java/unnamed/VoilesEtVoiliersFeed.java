/*
 * A ChannelFeed whose constructor calls applyOption with Newspaper.VOILESETVOILIERS.
 */
package unnamed;

import java.io.Serializable;

public final class VoilesEtVoiliersFeed extends ChannelFeed implements Serializable {

    private static final long serialVersionUID = 1L;

    public VoilesEtVoiliersFeed() {
        applyOption(Newspaper.VOILESETVOILIERS);
    }

}
