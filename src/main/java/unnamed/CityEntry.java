/*
 * Holds a pair of strings, empty by default or both set by the second constructor.
 */
package unnamed;

public final class CityEntry {

    String first = "";

    String second = "";

    public CityEntry() {}

    public CityEntry(final String newFirst, final String newSecond) {
        first = newFirst;
        second = newSecond;
    }
}
