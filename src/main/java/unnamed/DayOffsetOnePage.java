/*
 * The day-offset page at offset 1, which DayOffsetPage titles "Demain".
 */
package unnamed;

public final class DayOffsetOnePage extends DayOffsetPage {
	private static final long serialVersionUID = 1L;

	public DayOffsetOnePage() {
		super(1);
	}
}
