/*
 * A PressArticlePage whose constructor loads Newspaper.VARMATIN through loadArticle.
 */
package unnamed;

import java.io.Serializable;

/**
 * Article de varmatin
 */
public final class VarMatinArticle extends PressArticlePage implements Serializable {

    private static final long serialVersionUID = 1L;

    public VarMatinArticle() {
        super();
        loadArticle(Newspaper.VARMATIN);
    }

}
