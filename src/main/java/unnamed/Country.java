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
	
  /**
   * Every field starts empty, so an unset field prints as "" rather than null.
   */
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
    // Writes quoted key/value pairs, one per line, with no enclosing braces.
    return new StringBuilder("\"name\":\"").append(name).append("\",\n\"region\":\"").append(region)
        .append("\",\n\"alpha3Code\":\"").append(alpha3Code).append("\",\n\"capital\":\"").append(capital)
        .append("\",\n\"population\":\"").append(population).append("\",\n\"area\":\"").append(area)
        .append("\",\n\"currenciesName\":\"").append(currenciesName).append("\",\n\"currenciesCode\":\"").append(currenciesCode)
        .append("\",\n\"topLevelDomain\":\"").append(topLevelDomain).append("\",\n\"callingsCode\":\"").append(callingsCode)
        .append("\",\n\"borders\":\"").append(borders).append("\"").toString();
  }

  public final String getArea() {
    String s = area;
    String s1;
    
      try {
          // Parses through float, so "1234.5" becomes 1234; large values can lose their last
          // digits to float precision.
          long value = Float.valueOf(s).longValue();
          s1 = String.valueOf(value);
      }
      catch(NumberFormatException exception) {
        
        // Empty or non-numeric text gives "0" instead of an exception.
        s1 = "0";
      }
      return s1;
  }

  public final String getPopulation() {
    String s = population;
    String s3;
    
      try {
          long value = Float.valueOf(s).longValue();
          s3 = String.valueOf(value);
      }
      catch(NumberFormatException exception) {
        s3 = "0";
      }
      return s3;
  }
}
