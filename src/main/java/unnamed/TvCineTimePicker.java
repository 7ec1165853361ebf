/*
 * Time picker page bound to the CINE channel group.
 */
package unnamed;

public final class TvCineTimePicker extends TvTimePicker {
	private static final long serialVersionUID = 1L;

	public TvCineTimePicker() {
		super(Group.CINE);
	}
}
