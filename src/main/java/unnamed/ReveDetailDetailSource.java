/*
 * Fetches a dream-symbol article with the word placed in the URL, keeps the block from <h1 up to
 * the post sidebar div, and gives the paragraph patterns to the result filter. Its cache info is
 * keyed by the cleaned word and grouped under culture and reve with the value 168.
 */
package unnamed;

public final class ReveDetailDetailSource extends TextPage {

  private static final long serialVersionUID = 1;
  private String description;
  private String urlTemplate;
  private HtmlBlockFilter contentFilter;
  private TextCleaner paragraphFilter;

  public ReveDetailDetailSource() {
    this.description = CultureSite.REVE.title + '\n';
    this.urlTemplate = "http://dream-symbols.example/%1/";
    this.contentFilter = new HtmlBlockFilter(new String[]{"<h1"},new String[]{"<div class=\"post-sidebar"});
    this.paragraphFilter = new TextCleaner(new String[]{"<p>","#*<p>"});
    this.item.name = CultureSite.REVE_DETAIL_DETAIL.code;
    this.item.value = this.description;
    this.requestConfig.setUrl(this.urlTemplate);
    this.blockFilter.setFilter(this.contentFilter);
    this.resultFilter.items = this.paragraphFilter.items;
    this.requestSpec.enabled = true;
  }

  @Override
  public final boolean isFiltered() {
    return true;
  }

  @Override
  public final CacheInfo getSourceInfo() {
    return new CacheInfo(this.cleanText(this.arguments[0]), 168, "culture",
            "reve");
  }
}
