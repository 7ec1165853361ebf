/*
 * Shows a fixed menu with two entries, one for the catalogue search and one for the news list.
 * load does no fetching and only logs the request and sets placeholder text, and searchList adds
 * the two links and renders them under a selection prompt.
 */
package unnamed;

import java.io.Serializable;

public final class BnfaMenu extends ApiSearch implements Serializable {
	private static final long serialVersionUID = 1L;
	public BnfaMenu() {
		super(DetailType.BNFA_MENU.code, DetailType.BNFA_MENU.code, DetailType.BNFA_MENU.description);
		queryParams.minCount = 0;
	}
	@Override
	public final void load() {
		logRequest();
		responseText = "***** no xml is needed *****";
	}
	@Override
	public final String searchList(String urlResult) {
		addLink(DetailType.BNFA.description,"","",DetailType.BNFA.code);
		addLink(DetailType.BNFANEWS.description,"","",DetailType.BNFANEWS.code);
		return renderOutput("Sélectionnez une source");
	}
	@Override
	public final boolean isSearchable() {
		return true;
	}
}
