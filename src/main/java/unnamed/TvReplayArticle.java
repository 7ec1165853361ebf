/*
 * A PressArticlePage whose constructor loads Newspaper.TVREPLAY through loadArticle.
 */
package unnamed;

import java.io.Serializable;

/**
 * Article de TVREPLAY
 */
public final class TvReplayArticle extends PressArticlePage implements Serializable {

    private static final long serialVersionUID = 1L;

    public TvReplayArticle() {
        super();
        loadArticle(Newspaper.TVREPLAY);
    }

}
