/*
 * Compares StationRecord objects by their distance field so that sorting puts the nearest first;
 * any other argument type fails the cast with ClassCastException.
 */
package unnamed;

import java.util.Comparator;

// Orders places by increasing distance
final class DistanceComparator implements Comparator {

    @Override
    public final int compare(final Object o1, final Object o2) {
        StationRecord s1 = (StationRecord) o1;
        StationRecord s2 = (StationRecord) o2;
        if (s1.distance < s2.distance) {
            return -1;
        } else if (s1.distance > s2.distance) {
            return 1;
        } else {
            return 0;
        }
    }

}
