/*
 * Searches the local reve.txt list for dream symbols, links each match to the dream detail page,
 * and supplies a French message saying nothing was found.
 */
package unnamed;

public final class ReveSource extends ListSearchSource {
  private static final long serialVersionUID = 1;

  public ReveSource() {
    super(CultureSite.REVE.code, CultureSite.REVE_DETAIL.code, CultureSite.REVE.title, "reve.txt");
  }

  @Override
  public final String getErrorMessage() {
    return "Rien n'a été trouvé, essayez avec un autre mot";
  }
    
  @Override
  public final boolean isFiltered() {
    return true;
  }
}
