package unnamed;

import java.io.Serializable;

public final class SuffixedLinkAction extends PodcastRestService implements Serializable {
	private static final long serialVersionUID = 1L;

	public SuffixedLinkAction() {
		item.name = ArticleItem.PCVH+"d";
	}
}
