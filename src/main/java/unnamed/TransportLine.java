/*
 * Holds a line's short and long names and turns its type code into a display word.
 */
package unnamed;

/**
 * Transport line with its type.
 */
public final class TransportLine {

    String shortName = "";
    String longName = "";
    private String typeCode = "";

    public TransportLine(final String longName, final String shortName, final String typeCode) {
        this.shortName = shortName;
        this.longName = longName;
        this.typeCode = typeCode;
    }

    /**
     * Codes 0, 1, 2 and 3 give Tram, Métro, Rer and Bus; any other code, such as "7", is returned
     * unchanged. A null typeCode throws NullPointerException.
     */
    public final String typeLabel() {
        if (typeCode.equals("3")) {
            return "Bus";
        } else if (typeCode.equals("1")) {
            return "M\u00e9tro";
        } else if (typeCode.equals("0")) {
            return "Tram";
        } else if (typeCode.equals("2")) {
            return "Rer";
        } else {
            return typeCode;
        }
    }
}
