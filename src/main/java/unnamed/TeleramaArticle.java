/*
 * A PressArticlePage whose constructor loads Newspaper.TELERAMA through loadArticle.
 */
package unnamed;

import java.io.Serializable;

/**
 * Article de Telerama
 */
public final class TeleramaArticle extends PressArticlePage implements Serializable {

    private static final long serialVersionUID = 1L;

    public TeleramaArticle() {
        super();
        loadArticle(Newspaper.TELERAMA);
    }

}
