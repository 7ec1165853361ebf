/*
 * Serves as the base menu page. With no code it lists the visible items whose tag equals
 * categoryKey; once handleInput stores a code, it loads that code through RemoteSource and lists
 * the returned entries. The four-argument constructor supplies the path, title, tag and back label
 * that the builders read. load only sets a placeholder output and isReady always returns true, so
 * the content is produced in getContent.
 */
package unnamed;

import java.util.List;

public class MobileMenu extends ConnexionSearch {

	private static final long serialVersionUID = 1L;
	/**
	 * code stays empty until handleInput accepts an input, and isUnfiltered tests exactly that
	 * emptiness.
	 */
	private String code = "", basePath = "", title = "", backLabel = "",
			categoryKey = "";

	public MobileMenu() {
	}
	
	public MobileMenu(final String pagePath, final String pageTitle,
			final String itemTag, final String retourLabel) {
		basePath = pagePath;
		title = pageTitle;
		backLabel = retourLabel;
		categoryKey = itemTag;
		record.name = pagePath;
		record.kind = String.valueOf(ListType.CUSTIMIZED.ordinal());
	    config.encoding = "utf-8";
	}

	public final String buildPages(final String key) {
		PageBuilder pageBuilder = new PageBuilder(basePath, "list");
		String[] args = new String[]{key};
		try {
			RemoteSource source = new RemoteSource(args);
			source.loader.setMode("m");
			ItemRecord record = source.loader.getItem();
			record.url = basePath;
			source.loader.load();
			pageBuilder.title = source.loader.getItem().getValue();
			List<String> list = source.loader.getRequestConfig().getPairs();
			int menuIndex = 0;
			// The pairs are read two at a time with labels at odd indices, and the third argument
			// is the pair number. For example, i = 4 gives "2". An exception is printed, and the
			// links added so far are kept.
			for (int i = 0; i < list.size(); i += 2) {
				pageBuilder.addLink(
						((++menuIndex) + ". " + list.get(i + 1).replace("&", "")),
						key, String.valueOf(i / 2));
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		// The url is set after the try, so it is set even when loading failed.
		pageBuilder.url = key;
		return pageBuilder.build();
	}

	@Override
	public final void load() {
		prepareRequest();
		output = "***** no xml is needed *****";
	}

	@Override
	public final boolean isReady() {
		return true;
	}

	@Override
	public void handleInput(final String[] inputs) {
		if (inputs.length > 0) {
			// Only inputs of 3 or 4 characters, or exactly "prgtv", become the code. For example,
			// "c17" qualifies and "c1" does not; an input that does not qualify leaves the
			// previous code in place.
			if (inputs[0].length() == 3 || inputs[0].length() == 4
					|| inputs[0].equals("prgtv")) {
				code = inputs[0];
			}
		}
		super.handleInput(inputs);
	}

	@Override
	public String getContent() {
		return (code.equals("")? buildCategories() : buildPages(code));
	}

	public final boolean isUnfiltered() {
		return code.equals("");
	}

	public String buildCategories() {
		PageBuilder catPages = new PageBuilder(basePath, "list");
		catPages.title = title;
		int menuIndex = 0;
		for (Item item : Item.values()) {
			if (item.isVisible()) {
				if (item.tag.equals(categoryKey)) {
					if (item.label.equals("") == false) {
						// Items with an empty kind link to their own id with "0"; all other items
						// link under basePath with the id as the argument.
						if (item.kind.toString().isEmpty()) {
							catPages.addLink(((++menuIndex) + ". " + item.label),
									item.id, "0");
						} else {
							catPages.addLink(((++menuIndex) + ". " + item.label),
									basePath, item.id);
						}
					}
				}
			}
		}
		return catPages.buildMobile(CommerceSite.ACCUEIL.code + "/0",
				"Retour Menu");
	}

	public final String buildSources() {
		PageBuilder sourcePages = new PageBuilder(basePath, "list");
		String[] args = new String[]{code};
		try {
			RemoteSource source = new RemoteSource(args);
			source.loader.setMode("m");
			source.loader.getItem().url = basePath;
			source.loader.load();
			sourcePages.title = source.loader.getItem().getValue();
			List<String> list = source.loader.getRequestConfig().getPairs();
			int menuIndex = 0;
			for (int i = 0; i < list.size(); i += 2) {
				sourcePages.addLink(((++menuIndex) + ". " + list.get(i + 1)),
						code, String.valueOf(i / 2));
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		// Unlike buildPages, this list ends with a back link to basePath + "/blank" labelled
		// backLabel, and its labels keep any "&".
		return sourcePages.buildMobile(basePath + "/blank", backLabel);
	}
}
