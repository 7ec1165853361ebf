/*
 * A PressArticlePage whose constructor loads the Newspaper.VINGTMN settings through loadArticle.
 */
package unnamed;

import java.io.Serializable;

/**
 * Article de 20minutes
 */
public final class VingtMinutesArticle extends PressArticlePage implements Serializable {

    private static final long serialVersionUID = 1L;

    public VingtMinutesArticle() {
        super();
        loadArticle(Newspaper.VINGTMN);
    }

}
