/*
 * An article page bound to Newspaper.SERVICEPUBLIC_RSS; all its behaviour is inherited from
 * PressArticlePage.
 */
package unnamed;

import java.io.Serializable;

public final class ServicePublicRssArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public ServicePublicRssArticle() {
		super(Newspaper.SERVICEPUBLIC_RSS);
	}
}
