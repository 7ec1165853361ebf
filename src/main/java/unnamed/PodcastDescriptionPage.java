package unnamed;

/**
 * The description of an episode: the text file beside its audio file, whose address is the
 * argument; lang is the answer mode.
 */
public final class PodcastDescriptionPage extends TextPage {
	private static final long serialVersionUID = 1L;

	public PodcastDescriptionPage(String lang) {
		super(ArticleItem.PCDESCRIPTIF.code, ArticleItem.PCDESCRIPTIF.title);
		requestConfig.setUrl("%1");
		requestConfig.minCount = 1;
		setMode(lang);
	}
}
