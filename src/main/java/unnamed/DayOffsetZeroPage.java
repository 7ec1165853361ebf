/*
 * Passes offset 0 to DayOffsetPage and sets nothing else.
 */
package unnamed;

public final class DayOffsetZeroPage extends DayOffsetPage {
	private static final long serialVersionUID = 1L;

	public DayOffsetZeroPage() {
		super(0);
	}
}
