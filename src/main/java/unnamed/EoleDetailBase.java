package unnamed;

/**
 * A book page of the EOLE library: its address is the argument, the entry its list leads to; the
 * page's main section is shown.
 */
public class EoleDetailBase extends TextPage {

	private static final long serialVersionUID = 1L;

	public EoleDetailBase() {
		super(DetailType.EOLE_DETAIL.code, DetailType.EOLE.description + "\n");
		requestConfig.setUrl("%1");
		blockFilter.copyFrom(new HtmlBlockFilter(new String[] { "<section id=\"main-content" },
				new String[] { "</section>" }));
	}
}
