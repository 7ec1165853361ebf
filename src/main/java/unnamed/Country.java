/*
 * Holds one country's data as strings, every field starting empty so that later reads and
 * concatenations never meet null. toString renders the fields as quoted JSON-like key-value lines
 * without surrounding braces, and the area and population getters turn decimal text into
 * whole-number text.
 */
package unnamed;

public final class Country {
	String area;
	String capital;
	String region;
  String callingsCode;
	String alpha3Code; 
	String topLevelDomain;
	String population;
	String name;
	String borders;
	String currenciesCode;

	String currenciesName;
	
  public Country() {
    
    name = "";
    area = "";
    capital = "";
    region = "";
    callingsCode = "";
    alpha3Code = "";
    topLevelDomain = "";
    population = "";
    borders = "";
    currenciesCode = "";
    currenciesName = "";
  }

  @Override
  public final String toString() {
    return "\"name\":\"" + name + "\",\n\"region\":\"" + region
        + "\",\n\"alpha3Code\":\"" + alpha3Code + "\",\n\"capital\":\"" + capital
        + "\",\n\"population\":\"" + population + "\",\n\"area\":\"" + area
        + "\",\n\"currenciesName\":\"" + currenciesName + "\",\n\"currenciesCode\":\"" + currenciesCode
        + "\",\n\"topLevelDomain\":\"" + topLevelDomain + "\",\n\"callingsCode\":\"" + callingsCode
        + "\",\n\"borders\":\"" + borders + "\"";
  }

  /**
   * Parses the text as a float and truncates toward zero, so "1234.7" gives "1234"; empty or
   * non-numeric text gives "0".
   */
  public final String getArea() {
    String s1;
    
      try {
          long value = Float.valueOf(area).longValue();
          s1 = String.valueOf(value);
      }
      catch(NumberFormatException exception) {
        
        s1 = "0";
      }
      return s1;
  }

  /**
   * Uses the same conversion as getArea, e.g. "1.5E7" gives "15000000" and an empty population
   * gives "0".
   */
  public final String getPopulation() {
    String s3;
    
      try {
          long value = Float.valueOf(population).longValue();
          s3 = String.valueOf(value);
      }
      catch(NumberFormatException exception) {
        s3 = "0";
      }
      return s3;
  }
}
