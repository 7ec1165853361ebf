/*
 * Lists transit networks and chooses the schedule wording to show for a network code.
 * scheduleLabelFor scans values() in declaration order and stops at the first code that matches,
 * ignoring case. It returns the real-time wording only when that network's flag is true. Unknown
 * codes get the theoretical wording.
 */
package unnamed;

/**
 * Transit networks in format (code, label, real time data available).
 */
public enum TransitNetwork {

    MARSEILLE("marseille", "RTM", false),
    NIMES("nimes", "TANGO", false),
    LORIENT("lorient", "CTRL", false),
    TIBUS("tibus", "TIBUS", false),
    CAEN("caen", "Twisto", false),
    STETIENNE("saint-etienne", "STAT", false),
    LEMANS("lemans", "SETRAM", false),
    METZ("metz", "Le Met", false),
    NANCY("nancy", "STAN", false),
    ORLEANS("orleans", "Orl\u00e9ans", false),
    LAROCHELLE("larochelle", "Yelo", false),

    /**
     * Only LYON, TOULOUSE, NANTES and RATP carry true, so only their codes get the real-time
     * wording.
     */
    LYON("lyon", "TCL Sytral", true),
    SETE("sete", "TAT", false),
    CHAMBERY("chambery", "STAC", false),

    BORDEAUX("bordeaux", "TBM", false),
    GRENOBLE("grenoble", "TAG", false),
    STRASBROUG("strasbourg", "CTS", false),

    TOULOUSE("toulouse", "Tiss\u00e9o", true),
    RENNES("rennes", "STAR", false),
    ANNECY("annecy", "SIBRA", false),
    MONTPELLIER("montpellier", "TAM", false),
    NICE("nice", "Ligne d'aZur", false),
    VANNES("vannes", "Kic\u00e9o", false),

    QUIMPER("quimper", "QUB", false),
    BESANCON("besancon", "Ginko", false),
    AIX("aix", "Aix en bus", false),

    NANTES("nantes", "TAN", true),

    LILLE("lille", "Ilevia", false),
    ANGERS("angers", "Irigo", false),
    AVIGNON("avignon", "TCRA", false),

    RATP("ratp", "RATP", true);

    /**
     * code of the network
     */
    private String code = "";
    /**
     * true if real time schedules are available
     */
    private boolean realTime = false;

    TransitNetwork(String code, String label, boolean realTime) {
        this.code = code;
        this.realTime = realTime;
    }

    public static String scheduleLabelFor(String code) {
        // The default wording stays for unknown codes and for networks whose flag is false.
        String scheduleLabel = "horaires temps th\u00e9orique";
        boolean isRealTime = false;
        for (TransitNetwork network : TransitNetwork.values()) {
            // A null code throws NullPointerException here; "Lyon" matches "lyon".
            if (code.equalsIgnoreCase(network.code)) {
                isRealTime = network.realTime;
                break;
            }
        }
        if (isRealTime) {
            scheduleLabel = "horaires temps r\u00e9el";
        }
        return scheduleLabel;
    }
}
