/*
 * A PressArticlePage whose constructor calls loadArticle with Newspaper.YOUTUBE_CHANNEL after the
 * default super constructor.
 */
package unnamed;

import java.io.Serializable;

/**
 * Article de la video d'une chaine
 */
public final class YoutubeChannelArticle extends PressArticlePage implements Serializable {

    private static final long serialVersionUID = 1L;

    public YoutubeChannelArticle() {
        super();
        loadArticle(Newspaper.YOUTUBE_CHANNEL);
    }

}
