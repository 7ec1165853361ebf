/*
 * Time picker for the OCS group: eight days, then the hours of the chosen day from 6h.
 */
package unnamed;

public final class TvOcsTimePicker extends TvTimePicker {
	private static final long serialVersionUID = 1L;

	public TvOcsTimePicker() {
		super(Group.OCS);
	}
}
