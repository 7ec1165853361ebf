package unnamed;

/**
 * The podcast menu: the catalog entries tagged "podcast" (radio, TV and other menus, replays, lists,
 * bank); lang is the answer mode, as the radio, TV and other menus take it.
 */
public final class PodcastMenu extends MobileMenu implements Authenticable {

	private static final long serialVersionUID = 1L;

	public PodcastMenu(String lang) {
		super(CommerceSite.PODCAST.code, CommerceSite.PODCAST.title, "podcast", CommerceSite.PODCAST.title);
		setMode(lang);
	}
}
