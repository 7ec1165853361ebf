/*
 * A ChannelFeed configured by applyOption with Newspaper.VARMATIN during construction.
 */
package unnamed;

import java.io.Serializable;

public final class VarMatinFeed extends ChannelFeed implements Serializable {

    private static final long serialVersionUID = 1L;

    public VarMatinFeed() {
        applyOption(Newspaper.VARMATIN);
    }

}
