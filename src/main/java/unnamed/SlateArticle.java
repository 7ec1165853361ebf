/*
 * A PressArticlePage whose constructor loads Newspaper.SLATE through loadArticle.
 */
package unnamed;

import java.io.Serializable;

/**
 * Article de Slate
 */
public final class SlateArticle extends PressArticlePage implements Serializable {

    private static final long serialVersionUID = 1L;

    public SlateArticle() {
        super();
        loadArticle(Newspaper.SLATE);
    }

}
