package unnamed;

/**
 * Directory search built from PAR118712 entries with the "person" argument.
 */
public final class Par118712PersonFeed extends DirectorySearch {

    private static final long serialVersionUID = 1L;

    /**
     * Constructor
     */
    public Par118712PersonFeed() {
        // Passes the PAR118712 ids and title, plus the fixed "person", to DirectorySearch.
        super(DirectoryLabel.PAR118712.id, DirectoryLabel.PAR118712_DETAIL.id, DirectoryLabel.PAR118712.title, "person");
    }
}
