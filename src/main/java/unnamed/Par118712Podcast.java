package unnamed;

/**
 * Par 118712 Podcast proxy
 */
public final class Par118712Podcast extends DirectorySearch {

    private static final long serialVersionUID = 1L;

    /**
     * Constructor
     */
    public Par118712Podcast() {
        // Passes the PAR118712 ids and title, plus the fixed "person", to DirectorySearch.
        super(DirectoryLabel.PAR118712.id, DirectoryLabel.PAR118712_DETAIL.id, DirectoryLabel.PAR118712.title, "person");
    }
}
