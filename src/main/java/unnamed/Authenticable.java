package unnamed;

/**
 * A page that may act on the user's account at the site it reads. Pages that log in report whether the
 * site accepted the login.
 */
public interface Authenticable {

	/**
	 * False unless the page logged in and the site accepted it.
	 */
	default boolean isLoggedIn() {
		return false;
	}
}
