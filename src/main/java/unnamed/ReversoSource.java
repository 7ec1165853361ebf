package unnamed;

public final class ReversoSource extends ConnexionSearch {
	private static final long serialVersionUID = 1L;

	private FilterPair examplesFilter;

	private SplitFilter lineFilter;

	/**
	 * Each example of use in French, followed by its English translation: "fr : en".
	 */
	public ReversoSource() {
		super();
		this.examplesFilter = new FilterPair(new String[]{"<section id=\"examples-content\""}, new String[]{"</section>"});
		this.lineFilter = new SplitFilter(new String[]{"<div class=\"src", "\n<div class=\"src", "<div class=\"trg", " : <div class=\"trg"});
		this.record.name = SourceType.REVERSO.code;
		this.record.value = SourceType.REVERSO.title + "\n";
		this.requestConfig.setUrl("https://context.reverso.net/traduction/francais-anglais/%1");
		this.requestConfig.encoding = "utf-8";
		this.blockFilter.setFilter(examplesFilter);
		this.textUtils.items = lineFilter.items;
	}

	/** The words of the expression joined by "+". */
	@Override
	public String getUrl() {
		return super.getUrl().trim().replace(' ', '+');
	}
}
