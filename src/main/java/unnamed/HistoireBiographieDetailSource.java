/*
 * Fetches a biography page from histoire-france.net, with the argument replacing %1 in the URL
 * template, and keeps only the HTML between <article and </article>. The source reports the
 * history tree's id as its source id, with line reformatting and filtering turned on.
 */
package unnamed;

public final class HistoireBiographieDetailSource extends AbstractTablePage {
  private static final long serialVersionUID = 1;

  private String urlTemplate;
  private HtmlBlockFilter articleFilter;

  public HistoireBiographieDetailSource() {
    this.urlTemplate = "http://www.histoire-france.net/biographie/%1";
    this.articleFilter = new HtmlBlockFilter(new String[]{"<article"}, new String[]{"</article>"});
    super.item.name = CultureSite.HISTOIREBIOGRAPHIE_DETAIL.code;

    this.requestSpec.enabled = true;

    super.item.setValue(CultureSite.HISTOIRETREE.title + ", histoire-france.net", this.isArticleMode());
    this.requestConfig.setUrl(this.urlTemplate);
    this.requestConfig.encoding = "utf-8";
    this.blockFilter.setFilter(this.articleFilter);
  }

  @Override
  public final String getSourceId() {
    return CultureSite.HISTOIRETREE.code;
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
