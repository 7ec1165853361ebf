package unnamed;

/** The reviews of a book: the page its list gave, from its title on. */
public final class BookReviewDetailPage extends TextPage {

	private static final long serialVersionUID = 1L;

	public BookReviewDetailPage() {
		super(DetailType.CRITIQUELIVRE_DETAIL.code, DetailType.CRITIQUELIVRE.description + "\n");
		requestConfig.setUrl("%1");
		blockFilter.copyFrom(new HtmlBlockFilter(new String[] { "<h1" }, new String[] { "!<footer" }));
	}
}
