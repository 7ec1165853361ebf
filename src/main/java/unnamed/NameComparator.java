/*
 * Orders Country objects by name with String.compareTo, so the order is case-sensitive and by
 * UTF-16 code unit; the loader argument is ignored.
 */
package unnamed;

import java.util.Comparator;

public final class NameComparator implements Comparator {
  
  public NameComparator(CountryLoader countryLoader) {}

  @Override
  public final int compare(Object first, Object second) {
    Country country = (Country)first;
    Country country2 = (Country)second;
    return country.name.compareTo(country2.name);
  }
}
