/*
 * A PressArticlePage whose constructor calls loadArticle with Newspaper.VOILESETVOILIERS after the
 * default super constructor.
 */
package unnamed;

import java.io.Serializable;

/**
 * Article de VOILESETVOILIERS
 */
public final class VoilesEtVoiliersArticle extends PressArticlePage implements Serializable {

    private static final long serialVersionUID = 1L;

    public VoilesEtVoiliersArticle() {
        super();
        loadArticle(Newspaper.VOILESETVOILIERS);
    }
}
