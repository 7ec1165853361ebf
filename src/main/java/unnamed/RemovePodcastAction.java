/*
 * Deletes the first user.podcast entry that contains the text after the first "|" of decodeEntry's
 * result, then persists the catalog. If no entry matches, nothing is saved. Either way, the
 * inherited searchList renders the list.
 */
package unnamed;

import java.util.List;

public final class RemovePodcastAction extends UserPodcastList {
	private static final long serialVersionUID = 1L;
	@Override
	public final String searchList(String content) {
		List<String> entries;
		Catalog catalog = new Catalog(clientIp);
		String message = decodeEntry(arguments[0]); //the argument carries the triggering entry code
		String menuId = "user.podcast";

		if (message.indexOf("|")!=-1 && catalog.isLoaded() && catalog.entries.size()!=0 && catalog.entries.containsKey(menuId)) {
			entries = catalog.entries.get(menuId);
			// Index 1 exists because "|" was checked above.
			int selectedEntry = -1; String toFind = message.split("\\|")[1]; //the triggering entry
			for (int i = 0; selectedEntry == -1 && i<entries.size(); i++) {
				if (entries.get(i).contains(toFind)) selectedEntry = i;
			}
			if (selectedEntry != -1) {
				entries.remove(selectedEntry);
				catalog.entries.put(menuId, entries);
				catalog.persist();
			}
		}
		return super.searchList(content);
	}
}
