/*
 * A PressArticlePage whose constructor loads Newspaper.SUDOUEST through loadArticle.
 */
package unnamed;

import java.io.Serializable;

/**
 * Article de Sud-Ouest
 */
public final class SudOuestArticle extends PressArticlePage implements Serializable {

    private static final long serialVersionUID = 1L;

    public SudOuestArticle() {
        super();
        loadArticle(Newspaper.SUDOUEST);
    }

}
