/*
 * Builds a country detail page from locally loaded data instead of a download. searchList finds
 * the country whose alpha-3 code matches the argument and renders its name, its region and a
 * bullet list of facts. A second list of neighbour names follows when borders is not empty. load
 * only logs the request and sets a placeholder output.
 */
package unnamed;

public final class PaysDetailSource extends AbstractTablePage {
    private static final long serialVersionUID = 1L;
    
  public PaysDetailSource() {
    super(CultureSite.PAYS_DETAIL.code,
        CultureSite.PAYS.title + ", données publiques\n");
    this.requestSpec = new RequestState(false);
  }

  @Override
  public final boolean isFiltered() {
    return true;
  }

  @Override
  public final boolean isHtmlOnly() {
    return !this.isArticleMode();
  }

  @Override
  public final void load() {
    this.logRequest();
    this.output = "******************************";
  }
  
  @Override
  public final String searchList(String s) {
    CountryLoader loader = new CountryLoader();
    String code;
    try {
      // Falls back to "fra" when there is no first argument, since catching Exception covers both
      // a null array and an empty one.
      code = this.arguments[0];
    }
    catch (Exception exc) {
      code = "fra";
    }
    
		Country country = null;
    // Compares codes case-insensitively and keeps the first match; if none matches, the incoming
    // text s is returned unchanged.
    for (int i = 0; i < loader.countries.size(); i++) {
      Country candidate = (Country) loader.countries.get(i);
      if (candidate.alpha3Code.equalsIgnoreCase(code)) {
        country = candidate;
        break;
      }
    }
    if (country == null) {
      return s;
    }
    
    String header = HtmlWrapper.wrapH1(country.name + ", " + country.region);
    String details = HtmlWrapper.wrapLi("Capitale : " + country.capital)
        + HtmlWrapper.wrapLi("Superficie : " + country.getArea() + " km")
        + HtmlWrapper.wrapLi("Population : " + country.getPopulation())
        + HtmlWrapper.wrapLi("Monnaie : " + country.currenciesName + ", " + country.currenciesCode)
        + HtmlWrapper.wrapLi("Indicateur téléphonique : " + country.callingsCode)
        + HtmlWrapper.wrapLi("Domaine : " + country.topLevelDomain);
    s = header + HtmlWrapper.wrapUl(details);

    if (!country.borders.equals("")) {
      String withTitle = s + this.htmlWrapper.wrapParagraph("Frontière avec :");
      String str = "";
      // Reads borders as a comma-separated list of codes, so "BEL, DEU" gives two trimmed items,
      // each shown by its name; an unknown code gives an empty item.
      String[] borderCodes = country.borders.split(",");
      for (int i =0; i < borderCodes.length; i++) {
        str += HtmlWrapper.wrapLi(findName(borderCodes[i].trim()));
      }
      s = withTitle + HtmlWrapper.wrapUl(str);
      return s;
    }
    return s;
	}

  private static String findName(String str) {
    // Reads countryPairs as name/code pairs, with the name at the even index and the code after
    // it; i runs from 0 to 498, which checks 250 pairs up to index 499.
    for (int i =0; i < 499; i+=2) {
      if (str.equalsIgnoreCase(BaseRecord.countryPairs[i + 1])) {
        return BaseRecord.countryPairs[i];
      }
    }
    return "";
  }
}
