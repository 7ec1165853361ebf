package unnamed;

/** Direction of travel for RATP line departure queries. */
public enum Direction {
  /** Outbound direction (code {@code "A"}). */
  ALLER("A"),
  /** Return direction (code {@code "R"}). */
  RETOUR("R");

  /** Single-character code for this direction ({@code "A"} or {@code "R"}). */
  String code = "A";

  /**
   * The code is the direction segment used in both the HTML and API addresses.
   */
  Direction(final String code) {
    this.code = code;
  }

}
