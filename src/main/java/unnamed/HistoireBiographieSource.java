package unnamed;

import java.io.Serializable;

public final class HistoireBiographieSource extends AbstractListPage implements Serializable {
  private static final long serialVersionUID = 1;
  private String baseUrl;
  
  private HtmlBlockFilter pageFilter;
  private UrlFilter itemFilter;
  
  public HistoireBiographieSource() {
    this.baseUrl = "http://www.histoire-france.net/biographie/";
    // The block filter is bounded by "<h1" and "</ul>", and the link filter by the <li> tags
    // inside it.
    this.pageFilter = new HtmlBlockFilter(new String[]{"<h1"}, new String[]{"</ul>"});
    this.itemFilter = new UrlFilter(new String[]{"<li"}, new String[]{"</li>"});

    // The item copies HISTOIREBIOGRAPHIE, while the source id and header use HISTOIRETREE.
    CultureSite site = CultureSite.HISTOIREBIOGRAPHIE;
    super.item.copyFrom(site);
    this.requestConfig.setUrl(this.baseUrl);
    this.urlFilter.copyFrom(this.itemFilter);
    this.blockFilter.setFilter(this.pageFilter);
  }
  
  @Override
  public final String searchList(String res) {
    boolean enabled = true;
    // Caching is turned on before the base class builds the list.
    this.cacheEnabled = enabled;
    MenuCategory category = MenuCategory.CULTURE;
    // The header path is the CULTURE code, a slash, then the HISTOIRETREE code.
    StringBuilder pathBuilder = new StringBuilder(String.valueOf(category.code)).append("/");
    CultureSite treeSite = CultureSite.HISTOIRETREE;
    String path = pathBuilder.append(treeSite.code).toString();
    CultureSite titleSite = CultureSite.HISTOIRETREE;
    String title = titleSite.title;
    super.setParentLink(path, title);
    return super.searchList(res);
  }

  @Override
  public final String getSourceId() {
    CultureSite site = CultureSite.HISTOIRETREE;
    return site.code;
  }

  @Override
  public final boolean isEnabled() {
    // Always false, so this source reports itself as disabled.
    return false;
  }

  @Override
  public final boolean isFiltered() {
    return true;
  }
}
