package unnamed;

public final class ScientistBiographySource extends ListSearchSource {
  private static final long serialVersionUID = 1;

  /**
   * Searches savants.txt and uses WIKIPEDIA_DETAIL as the detail page id.
   */
  public ScientistBiographySource() {
    super(SourceType.BIOGRAPHIE_SAVANT.code,
        CultureSite.WIKIPEDIA_DETAIL.code,
        SourceType.BIOGRAPHIE_SAVANT.title,
        "savants.txt");
  }

  @Override
  public final boolean isFiltered() {
    return true;
  }
}
