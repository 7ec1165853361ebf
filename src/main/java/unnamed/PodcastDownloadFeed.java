/*
 * Podcast REST service whose constructor names its item with the PCDOWNLOAD article code.
 */
package unnamed;

import java.io.Serializable;

public final class PodcastDownloadFeed extends PodcastRestService implements Serializable
{
    private static final long serialVersionUID = 1L;
    public PodcastDownloadFeed()
    {
        this.item.name = ArticleItem.PCDOWNLOAD.code;
    }
}
