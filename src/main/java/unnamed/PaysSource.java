/*
 * Lists the countries of one region from local data. setArguments stores a numeric region index,
 * and searchList adds one item per matching country, labelled "name, capital" and pointing to its
 * alpha-3 code. The list is then rendered with a count such as "42 territoires".
 */
package unnamed;

import java.util.Arrays;

public final class PaysSource extends FlashPage {
  private int regionIndex;
  private String[] regionChoices;
  private static final long serialVersionUID = 1L;

  public PaysSource() {
    this.regionIndex = 0;
    this.regionChoices = new String[]{"", "Europe", "", "Afrique", "", "Amérique", "", "Asie", "", "Océanie"};
    super.item.copyFrom(CultureSite.PAYS);
    this.requestConfig.choices = Arrays.asList(this.regionChoices);
    super.addParam(super.item);
  }

  @Override
  public final void setArguments(String[] arguments) {
    if(arguments.length > 0) {
      // A non-numeric argument makes Integer.valueOf throw NumberFormatException. With no
      // argument, the index keeps its earlier value, 0 at first, and the arguments are not passed
      // on to the parent.
      this.regionIndex = Integer.valueOf(arguments[0]);
    }
  }

  @Override
  public final String searchList(String content) {
    CountryLoader loader = new CountryLoader();
    int done=0;
    for(int i = 0; i < loader.countries.size(); ++i) {
      Country country = (Country)loader.countries.get(i);
      // Maps 0 to Europe, 1 to Afrique, 2 to Amérique, 3 to Asie and 4 to Océanie; any other index
      // matches no country and renders "0 territoires".
      if( this.regionIndex == 1 && country.region.equals("Afrique")
          || this.regionIndex == 2 && country.region.equals("Amérique")
          ||this.regionIndex == 3 && country.region.equals("Asie") || this.regionIndex == 4 && country.region.equals("Océanie")
          || this.regionIndex == 0 && country.region.equals("Europe"))
      {
        addItem(country.name + ", "
            + country.capital, country.alpha3Code);
        ++done;
      }
    }
    
    super.setParentLink(MenuCategory.CULTURE.code + '/' + CultureSite.PAYS.code, CultureSite.PAYS.title);
    return renderWithLabels(done + " territoires", this.params.url,this.params.label);
  }

@Override
public final void load() {
 this.logRequest();
 this.output = "******************************";
}

@Override
public final boolean isFiltered() {
 return true;
}
}
