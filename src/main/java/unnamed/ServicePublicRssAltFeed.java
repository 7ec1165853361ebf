package unnamed;

import java.io.Serializable;

public final class ServicePublicRssAltFeed extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public ServicePublicRssAltFeed() {
		super(Newspaper.SERVICEPUBLIC_RSS);
	}
}
