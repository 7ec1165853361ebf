/*
 * Checks a departure address and an arrival address, then offers a list of travel modes for the
 * trip. Each mode item carries the value index!!departure!!arrival, the three-argument layout that
 * GoogleDirections.setArguments reads. The second constructor argument is the URL that
 * GoogleDirections passes as its first. prepareSearch logs the request and sets a placeholder
 * output instead of calling the inherited preparation.
 */
package unnamed;

public final class GoogleTravelModes extends ApiSearch {

    private static final long serialVersionUID = 1L;

    private String[] modeLabels = new String[] { "Mode pi\u00e9ton", "Mode voiture", "Mode transport en commun", "En bus", "En m\u00e9tro", "En tram" };

    public GoogleTravelModes() {
        super(ServiceUrl.GOOGLEMAP_ITINERAIREV2.url, ServiceUrl.GOOGLEMAP_ITINERAIREV2_DETAIL.url, ServiceUrl.GOOGLEMAP_ITINERAIRE.title);

        this.queryParams.limit = 0;
    }

    @Override
    public String searchList(final String sourceText) {
        if (this.handleForm()) {
            return output;
        }

        AddressLookup addressLookup = new AddressLookup();
        // One lookup object serves both addresses, so its label must be read before the second
        // geocode call overwrites it; a failure clears the list and title and disables the source
        // before returning the error.
        if (! addressLookup.geocode(arguments[0])) {
            sourceState.list = null;
            this.outputSettings.title = "";
            this.sourceState.enabled = false;

            return "Format de l'adresse de d\u00e9part incorrect";
        }

        String fullDeparture = addressLookup.label;

        if (! addressLookup.geocode(arguments[1])) {
            sourceState.list = null;
            this.outputSettings.title = "";
            this.sourceState.enabled = false;

            return "Format de l'adresse de d'arriv\u00e9e incorrect";
        }

        String fullArrival = addressLookup.label;

        addItem("D\u00e9part " + fullDeparture, "*");
        addItem("Arriv\u00e9e " + fullArrival, "*");

        String departure = cleanText(arguments[0]);
        String arrival = cleanText(arguments[1]);

        for (int i = 0; i < modeLabels.length; i ++) {
            addItem(modeLabels[i], i + "!!" + departure + "!!" + arrival);
        }

        return this.renderOutput("Choisissez un mode de d\u00e9placement");
    }

    @Override
    public boolean isTextOutput() {
        return true;
    }

    @Override
    public boolean isCacheable() {
        return false;
    }

    @Override
    public void prepareSearch() {
        this.logRequest();
        this.output = "***** no xml is needed *****";
    }
}
