/*
 * A PressArticlePage whose constructor loads Newspaper.TOPSANTE through loadArticle.
 */
package unnamed;

import java.io.Serializable;

/**
 * Article de TopSante
 */
public final class TopSanteArticle extends PressArticlePage implements Serializable {

    private static final long serialVersionUID = 1L;

    public TopSanteArticle() {
        super();
        loadArticle(Newspaper.TOPSANTE);
    }

}
