/*
 * Time picker for the TNT group: eight days, then the hours of the chosen day from 6h.
 */
package unnamed;

public final class TvTntTimePicker extends TvTimePicker {
	private static final long serialVersionUID = 1L;

	public TvTntTimePicker() {
		super(Group.TNT);
	}
}
