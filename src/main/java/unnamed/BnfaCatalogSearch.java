package unnamed;

/** The BNFA search as AudiothequeSearch reads it: the books found, leading to BnfaDetail. */
public final class BnfaCatalogSearch extends LibraryBookList {

	private static final long serialVersionUID = 1L;

	public BnfaCatalogSearch() {
		super(DetailType.BNFA, DetailType.BNFA_DETAIL, "http://www.bnfa.fr/recherche?count=50&q=%1",
				new UrlFilter(new String[] { "<h2" }, new String[] { "</li>" }, new String[] { "livre" }, null),
				new HtmlBlockFilter(new String[] { "<article" }, new String[] { "/body" }));
	}
}
