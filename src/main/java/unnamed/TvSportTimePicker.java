/*
 * Time picker for the sport group: eight days, then the hours of the chosen day from 6h.
 */
package unnamed;

public final class TvSportTimePicker extends TvTimePicker {
	private static final long serialVersionUID = 1L;

	public TvSportTimePicker() {
		super(Group.SPORT);
	}
}
