package unnamed;

/**
 * A page answered on the server from its arguments, with no address; the value it works out may
 * replace its title (item.detail).
 */
public class ValuePage extends TextPage {

	private static final long serialVersionUID = 1L;

	public ValuePage(String code, String title) {
		super(code, title);
	}
}
