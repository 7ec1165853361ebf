/*
 * Orders two Strings while ignoring letter case; the feed passed to the constructor is not kept.
 */
package unnamed;

import java.util.Comparator;

/*
 * Comparateur case-insensitive
 */
public final class CaseInsensitiveComparator implements Comparator {

    public CaseInsensitiveComparator(YoutubeChannelFeed feed) {
        super();
    }

    @Override
    public int compare(Object o1, Object o2) {
        // Any element that is not a String fails here with a ClassCastException.
        String s1 = (String) o1;
        String s2 = (String) o2;
        return s1.compareToIgnoreCase(s2);
    }
}
