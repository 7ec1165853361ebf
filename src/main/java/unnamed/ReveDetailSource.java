/*
 * Builds a list page for one dream symbol from its fetched page. searchList adds an item leading
 * to the symbol's own detail, then items for the associated symbols linked in the "Consultez"
 * paragraph, then audio items read from the page's script data. The list is titled with the word,
 * and the cache info is keyed by the cleaned word under culture and reve.
 */
package unnamed;

import java.util.ArrayList;

public final class ReveDetailSource extends AbstractListPage {
  private static final long serialVersionUID = 1;
  private String urlTemplate;

  public ReveDetailSource() {
    super(CultureSite.REVE_DETAIL.code, CultureSite.REVE_DETAIL_DETAIL.code, CultureSite.REVE.title);
    this.urlTemplate = "http://dream-symbols.example/%1/";
    this.requestConfig.setUrl(this.urlTemplate);
  }

  @Override
  public final String searchList(String html) {
    String word = this.arguments[0];
    String detail="La symbolique de " + word;
    addItem(detail, word);
    this.addAssociatedSymbols(html, word);
    this.addAudios(html);
    this.messagePage.title = word;
    return this.renderOutput(word);
  }

  private void addAssociatedSymbols(String html, String word) {
    int index;
    int index2;
    // Takes the text from "<p>Consultez " to the first in-page anchor after it; if either marker
    // is missing, no associated symbols are added.
    if((index = html.indexOf("<p>Consultez ")) != -1 && (index2 = html.indexOf("<a href=\"#", index)) != -1){
    String block = html.substring(index, index2);
    UrlFilter linkFilter = new UrlFilter(new String[]{"<a "}, new String[]{"</a>"});
    ArrayList links = new PageParser(block, linkFilter, "").parse();
    // Stops the bound one short, so the last parsed link is never added.
    for(int i = 0; i < links.size() - 1; ++i) {
      HtmlElement link = (HtmlElement)links.get(i);
      String text = link.text;
      String href = link.href;
      String path;
      int slash;
      if(!text.equalsIgnoreCase(word)
          && (slash = (path = href.substring(0, href.length() - 1)).lastIndexOf("/")) != -1){
        String symbol = path.substring(slash + 1);
        addItem("Symbole associé " + text, symbol);
      }
    }
  }
  }

  private void addAudios(String html) {
    int start;
    if((start = html.indexOf("\"audios\"")) == -1){
    return;
    }
    int end;
    if((end = html.indexOf("</script>", start)) == -1){
      return;
      }
    String substring = html.substring(start, end);
    AttributeParser parser = new AttributeParser(substring);
    
    try {
      for (LinkItem element = parser.next(); element != null; element = parser.next()) {
        String key = element.key;
        String value = element.value;
        if (key.equals("title")) {
          String title = value;
          LinkItem fileItem = parser.next();
          String fileKey = fileItem.key;
          String fileValue = fileItem.value;
          if (fileKey.equals("file")) {
            String link = "ecouter?a=" + this.urlTemplate.replace("%1", fileValue);
            link = link.substring(0, link.length() - 1);
            this.addItemWithLabel("Audio associé " + title, link, "v");
          }
        }
      }
      parser.next();
      return;
      
    } catch (AttributeParseException allDone) {
      allDone.printStackTrace();
      return;
    }
  }

  @Override
  public final boolean isFiltered() {
    return true;
  }

  @Override
  public final CacheInfo getSourceInfo() {
    String word = this.arguments[0];
    return new CacheInfo(cleanText(word), 168, "culture",
            "reve");
  }
}
