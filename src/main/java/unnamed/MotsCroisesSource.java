/*
 * Looks up crossword answers on dico-mots.fr, with the argument filling the %1 slot of the URL.
 * The block from the solutions div to </article> is kept, and the cleanup strings go to the result
 * filter to strip markup from the solutions.
 */
package unnamed;

public final class MotsCroisesSource extends TextPage {
 
  private static final long serialVersionUID = 1L;
  private String urlTemplate;
  
  private HtmlBlockFilter solutionsFilter;
  private TextCleaner cleanupRules;

  public MotsCroisesSource() {
    this.urlTemplate = "https://www.dico-mots.fr/mots-croises/%1.html";
    this.solutionsFilter = new HtmlBlockFilter(new String[]{"<div class=\"cw_search_solutions\"> "}, new String[]{"</article>"});
    this.cleanupRules = new TextCleaner(new String[]{"aria-label=\"",">","\" role","<","<div>"," "});
    this.requestConfig.setUrl(this.urlTemplate);
    this.requestConfig.encoding = "utf-8";
    this.requestConfig.page = 1;
    this.blockFilter.setFilter(this.solutionsFilter);
    super.item.name = CultureSite.MOTSCROISES.code;
    super.item.value = CultureSite.MOTSCROISES.title + ", dico-mots.fr\n";
    this.resultFilter.items = this.cleanupRules.items;
  }

  @Override
  public final void setArguments(String[] arguments) {
    if(arguments.length > 0) {
      // Changes the caller's array in place before the parent stores it, turning '?' wildcards
      // into '_' and upper-casing, so "ch?t" becomes "CH_T".
      arguments[0] = arguments[0].replace("?", "_").toUpperCase();
    }
    super.setArguments(arguments);
  }

  @Override
  public final boolean isFiltered() {
    return true;
  }
}
