/*
 * A PressArticlePage whose constructor loads the Newspaper.THEGUARDIAN settings through
 * loadArticle.
 */
package unnamed;

import java.io.Serializable;

/**
 * Article de TheGuardian
 */
public final class GuardianArticle extends PressArticlePage implements Serializable {

    private static final long serialVersionUID = 1L;

    public GuardianArticle() {
        super();
        loadArticle(Newspaper.THEGUARDIAN);
    }

}
