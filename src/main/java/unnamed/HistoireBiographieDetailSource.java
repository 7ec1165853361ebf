package unnamed;

public final class HistoireBiographieDetailSource extends AbstractTablePage {
  private static final long serialVersionUID = 1;

  private String urlTemplate;
  private HtmlBlockFilter articleFilter;

  public HistoireBiographieDetailSource() {
    // %1 is the argument placeholder, as in the other URL templates.
    this.urlTemplate = "http://www.histoire-france.net/biographie/%1";
    // Only the <article> block of the page is kept.
    this.articleFilter = new HtmlBlockFilter(new String[]{"<article"}, new String[]{"</article>"});
    ItemRecord item = super.item;
		CultureSite detailSite = CultureSite.HISTOIREBIOGRAPHIE_DETAIL;
    String code = detailSite.code;
    item.name = code;

    RequestSpec2 spec = this.requestSpec;
    spec.isHttps = true;

    StringBuilder valueBuilder = new StringBuilder();
    CultureSite treeSite = CultureSite.HISTOIRETREE;
    valueBuilder.append(treeSite.title);
    String sourceName = ", histoire-france.net";
    valueBuilder.append(sourceName);
    String value = valueBuilder.toString();
    // The value is the tree title plus ", histoire-france.net", stored with the current
    // article-mode flag.
    boolean articleMode = this.isArticleMode();
    
		ItemRecord record = super.item;
    record.setValue(value, articleMode);
    this.requestConfig.setUrl(this.urlTemplate);
    RequestConfig config = this.requestConfig;
    String encoding = "utf-8";
    // Pages are decoded as UTF-8.
    config.encoding = encoding;
    this.blockFilter.setFilter(this.articleFilter);
  }

  @Override
  public final String getSourceId() {
    // Shares the HISTOIRETREE source id with the list page.
    CultureSite site = CultureSite.HISTOIRETREE;
    return site.code;
  }

  @Override
  public final boolean shouldReformatLines() {
    return true;
  }

  @Override
  public final boolean isFiltered() {
    return true;
  }
}
