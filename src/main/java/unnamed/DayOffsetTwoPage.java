/*
 * Passes offset 2 to DayOffsetPage and sets nothing else.
 */
package unnamed;

public final class DayOffsetTwoPage extends DayOffsetPage {
	private static final long serialVersionUID = 1L;

	public DayOffsetTwoPage() {
		super(2);
	}
}
