/*
 * Lists the histoire-france.net biography index. The page block from the first <h1 to </ul> is
 * kept, and each <li>…</li> inside it becomes a link item. Before delegating to the parent list
 * search, searchList turns caching on and sets the parent link to the history tree under the
 * culture menu.
 */
package unnamed;

import java.io.Serializable;

public final class HistoireBiographieSource extends AbstractListPage implements Serializable {
  private static final long serialVersionUID = 1;
  private String baseUrl;
  
  private HtmlBlockFilter pageFilter;
  private UrlFilter itemFilter;
  
  public HistoireBiographieSource() {
    this.baseUrl = "http://www.histoire-france.net/biographie/";
    this.pageFilter = new HtmlBlockFilter(new String[]{"<h1"}, new String[]{"</ul>"});
    this.itemFilter = new UrlFilter(new String[]{"<li"}, new String[]{"</li>"});

    super.item.copyFrom(CultureSite.HISTOIREBIOGRAPHIE);
    this.requestConfig.setUrl(this.baseUrl);
    this.urlFilter.copyFrom(this.itemFilter);
    this.blockFilter.setFilter(this.pageFilter);
  }
  
  @Override
  public final String searchList(String res) {
    this.cacheEnabled = true;
    super.setParentLink(MenuCategory.CULTURE.code + "/" + CultureSite.HISTOIRETREE.code, CultureSite.HISTOIRETREE.title);
    return super.searchList(res);
  }

  @Override
  public final String getSourceId() {
    return CultureSite.HISTOIRETREE.code;
  }

  @Override
  public final boolean isEnabled() {
    // Reports the source as disabled whatever its configuration.
    return false;
  }

  @Override
  public final boolean isFiltered() {
    return true;
  }
}
