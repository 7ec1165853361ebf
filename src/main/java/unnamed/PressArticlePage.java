package unnamed;

/**
 * An article of a newspaper: its address is the argument, the entry its paper's list leads to.
 */
public class PressArticlePage extends TextPage {

	private static final long serialVersionUID = 1L;

	public PressArticlePage() {
		record.kind = String.valueOf(ContentType.TEXT_NEWS.ordinal());
		requestConfig.setUrl("%1");
	}

	public PressArticlePage(Newspaper paper) {
		this();
		loadArticle(paper);
	}

	/**
	 * The page takes the paper's detail code (its code plus "d", where its list leads), its title,
	 * and the article settings kept under that code; a failure to read them is printed and the page
	 * keeps its defaults.
	 */
	public final void loadArticle(Newspaper paper) {
		record.name = paper.code + "d";
		record.value = paper.title + "\n";
		try {
			new FeedLoader(record.name).load(record, requestConfig, blockFilter, tagFilter, resultFilter, urlFilter);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
