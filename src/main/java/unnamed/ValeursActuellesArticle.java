/*
 * A PressArticlePage whose constructor calls loadArticle with Newspaper.VALEURSACTUELLES after the
 * default super constructor.
 */
package unnamed;

import java.io.Serializable;

/**
 * Article de VALEURSACTUELLES
 */
public final class ValeursActuellesArticle extends PressArticlePage implements Serializable {

    private static final long serialVersionUID = 1L;

    public ValeursActuellesArticle() {
        super();
        loadArticle(Newspaper.VALEURSACTUELLES);
    }
}
