/*
 * Zinfos feed page; all of its settings come from applying the ZINFOS newspaper option.
 */
package unnamed;

import java.io.Serializable;

/**
 * Chaîne d'articles de Zinfos.
 */
public final class ZinfosFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public ZinfosFeed() {
		applyOption(Newspaper.ZINFOS);
	}

}
