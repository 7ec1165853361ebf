package unnamed;

public final class SeteNetwork extends NetworkPage {

    private static final long serialVersionUID = 1L;

    {
        // Sets up NetworkPage for Mode.SETE under code "sete"; exactMatch is not set here.
        super.setNetwork(Mode.SETE, "sete");
    }
}
