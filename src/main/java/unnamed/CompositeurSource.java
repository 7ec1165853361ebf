/*
 * Searches the local classical composer list file by word prefix and points each match at the
 * Wikipedia detail page.
 */
package unnamed;

public final class CompositeurSource extends
        ListSearchSource {
  private static final long serialVersionUID = 1;

  public CompositeurSource() {
    super(CultureSite.BIOGRAPHIE_COMPOSITEUR.code,
        CultureSite.WIKIPEDIA_DETAIL.code,
        CultureSite.BIOGRAPHIE_COMPOSITEUR.title,
        "compositeur-classique.txt");
  }

  @Override
  public final boolean isFiltered() {
    return true;
  }
}
