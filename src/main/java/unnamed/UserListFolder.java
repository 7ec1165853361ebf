/*
 * A PodcastFinder copied from the PCUSERLISTLIST entry, with a parent link to page 0 of
 * PCUSERLIST. Its first argument replaces the "%1" default pattern before the base class handles
 * the arguments.
 */
package unnamed;

/**
 * User podcast list folder
 */
public final class UserListFolder extends PodcastFinder {

    private static final long serialVersionUID = 1L;

    private String pathPattern = "%1";

    /**
     * Constructor
     *
     */
    public UserListFolder() {
        super();
        item.copyFrom(FeedLabel.PCUSERLISTLIST);
        requestConfig.setPattern(pathPattern);
        showNoResultMessage = true;
        skipDownloadLinks = true;
        params.setFromEntry(item);
        super.setParentLink(FeedLabel.PCUSERLIST.id + "/0", FeedLabel.PCUSERLIST.title);
    }

    @Override
    public final void applyArguments(final String[] args) {
        if (args.length > 0) {
            String str = args[0];
            String[] split;
            split = str.split("\\+");
            // Only an exact two-part split is cut, so "a+b+c" stays whole as the pattern.
            if (split.length == 2) {
                // only the part before '+' is used as pattern
                str = split[0];
            }
            requestConfig.setPattern(str);
            // currentUrl keeps the full first argument, so for "abc+2" the pattern is "abc" while
            // the URL stays "abc+2".
            currentUrl = args[0];
        }
        super.applyArguments(args);
    }

    @Override
    public final boolean isListable() {
        return true;
    }
}
