package unnamed;

/**
 * Search of the BSR (Bibliothèque Sonore Romande) books, in a genre when BsrGenreList gives one;
 * the same list serves its simple search, its news and an author's books.
 */
public class BsrSearch extends LibraryBookList {

	private static final long serialVersionUID = 1L;

	public BsrSearch() {
		this(DetailType.BSR, "https://www.bibliothequesonore.ch/recherche?texte=%1&genre=%2");
	}

	protected BsrSearch(DetailType page, String url) {
		super(page, DetailType.BSR_DETAIL, url,
				new UrlFilter(new String[] { "<h3" }, new String[] { "</a>" }, null, new String[] { "/auteur", "/user" }),
				new HtmlBlockFilter(new String[] { "!<main" }, new String[] { "!<footer" }));
	}
}
