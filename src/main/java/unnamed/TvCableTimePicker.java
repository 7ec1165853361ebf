/*
 * Time picker page bound to the CABLE channel group.
 */
package unnamed;

public final class TvCableTimePicker extends TvTimePicker {
	private static final long serialVersionUID = 1L;

	public TvCableTimePicker() {
		super(Group.CABLE);
	}
}
