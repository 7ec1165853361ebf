/*
 * A PressArticlePage whose constructor loads the Newspaper.WASHINGTONPOST settings through
 * loadArticle.
 */
package unnamed;

import java.io.Serializable;

/**
 * Article du Washington Post
 */
public final class WashingtonPostArticle extends PressArticlePage implements Serializable {

    private static final long serialVersionUID = 1L;

    public WashingtonPostArticle() {
        super();
        loadArticle(Newspaper.WASHINGTONPOST);
    }

}
