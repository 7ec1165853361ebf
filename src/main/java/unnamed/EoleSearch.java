package unnamed;

/**
 * Search of the Eole audio books (title, author or summary), in a genre when EoleGenreList gives
 * one; the same list serves the Braille search and an author's books.
 */
public class EoleSearch extends LibraryBookList {

	private static final long serialVersionUID = 1L;

	public EoleSearch() {
		this(DetailType.EOLE, DetailType.EOLE_DETAIL, "https://eole.avh.asso.fr/moteur-de-recherche/audio?"
				+ "basic[title_author_resume][search]=%1&basic[voix][filter]=&basic[genre][filter]=%2");
	}

	protected EoleSearch(DetailType page, DetailType detail, String url) {
		super(page, detail, url,
				new UrlFilter(new String[] { "<h3" }, new String[] { "</a>" }, null, new String[] { "/auteur", "/genre", "/user" }),
				new HtmlBlockFilter(new String[] { "!<section id=\"main-content" }, new String[] { "!<footer" }));
	}
}
