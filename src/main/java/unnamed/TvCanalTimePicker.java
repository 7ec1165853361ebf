/*
 * Time picker page bound to the CANAL channel group.
 */
package unnamed;

public final class TvCanalTimePicker extends TvTimePicker {
	private static final long serialVersionUID = 1L;

	public TvCanalTimePicker() {
		super(Group.CANAL);
	}
}
