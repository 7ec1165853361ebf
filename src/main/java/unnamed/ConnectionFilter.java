package unnamed;

/**
 * Begin/end pairs removed from a page, as TagFilter.
 */
public class ConnectionFilter extends TagFilter {

	private static final long serialVersionUID = 1L;

	public ConnectionFilter(String[] pairs) {
		super(pairs);
	}
}
