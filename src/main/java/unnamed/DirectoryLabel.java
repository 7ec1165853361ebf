/*
 * Mirrors two FeedLabel constants, copying each one's code and title.
 */
package unnamed;

public enum DirectoryLabel {
	PAR118712(FeedLabel.PAR118712),
	PAR118712_DETAIL(FeedLabel.PAR118712_DETAIL);

	public final String id, title;

	DirectoryLabel(FeedLabel label) {
		this.id = label.code;
		this.title = label.title;
	}
}
