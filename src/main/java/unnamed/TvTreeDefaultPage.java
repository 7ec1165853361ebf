package unnamed;

/** The first page of the guide's tree: what is on now. */
public final class TvTreeDefaultPage extends TvNowPage {
	private static final long serialVersionUID = 1L;
}
