package unnamed;

public final class MotsCroisesSource extends TextPage {
 
  private static final long serialVersionUID = 1L;
  private String urlTemplate;
  
  private HtmlBlockFilter solutionsFilter;
  private TextCleaner cleanupRules;

  public MotsCroisesSource() {
    this.urlTemplate = "https://www.dico-mots.fr/mots-croises/%1.html";
    // The start marker ends with a space and must match the page markup exactly.
    this.solutionsFilter = new HtmlBlockFilter(new String[]{"<div class=\"cw_search_solutions\"> "}, new String[]{"</article>"});
    this.cleanupRules = new TextCleaner(new String[]{"aria-label=\"",">","\" role","<","<div>"," "});
    this.requestConfig.setUrl(this.urlTemplate);
    RequestConfig requestConfig = this.requestConfig;
    requestConfig.encoding = "utf-8";
    RequestConfig requestConfig2 = this.requestConfig;
    int page = 1;
    requestConfig2.page = page;
    this.blockFilter.setFilter(this.solutionsFilter);
    ItemRecord itemRecord = super.item;
    itemRecord.name = CultureSite.MOTSCROISES.code;
    ItemRecord valueRecord = super.item;
    valueRecord.value = new StringBuilder(String.valueOf(CultureSite.MOTSCROISES.title)).append(", dico-mots.fr\n").toString();
    TextCleaner resultFilter = this.resultFilter;
    // resultFilter gets the same items reference as cleanupRules.
    resultFilter.items = this.cleanupRules.items;
  }

  @Override
  public final void setArguments(String[] arguments) {
    // An empty arguments array is passed on unchanged.
    if(arguments.length > 0) {
      // Maps '?' to '_' and uppercases, so "ch?t" becomes "CH_T".
      arguments[0] = arguments[0].replace("?", "_").toUpperCase();
    }
    super.setArguments(arguments);
  }

  @Override
  public final boolean isFiltered() {
    return true;
  }
}
