package unnamed;

/** Book reviews: the books a review site finds for a title, leading to their reviews. */
public final class BookReviewPage extends LibraryBookList {

	private static final long serialVersionUID = 1L;

	public BookReviewPage() {
		super(DetailType.CRITIQUELIVRE, DetailType.CRITIQUELIVRE_DETAIL,
				"https://www.babelio.com/resrecherche.php?Recherche=%1&item_recherche=livres",
				new UrlFilter(new String[] { "<a class=\"titre" }, new String[] { "</a>" }),
				new HtmlBlockFilter(new String[] { "!<h1" }, new String[] { "!<footer" }));
	}
}
