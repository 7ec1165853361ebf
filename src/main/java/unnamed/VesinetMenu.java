/*
 * Builds the VESINET source menu without fetching anything. load only logs the request and stores
 * a placeholder output. searchList ignores its input, adds four fixed entries (main source, news,
 * journals, user) and renders them under a selection prompt.
 */
package unnamed;

import java.io.Serializable;

public final class VesinetMenu extends AbstractListPage implements Serializable {

	private static final long serialVersionUID = 1L;

	public VesinetMenu() {
		super(DetailType.VESINET_MENU.code,
				DetailType.VESINET_MENU.code, DetailType.VESINET_MENU.label);
		// Zero minimum count, as this page fills no URL placeholders.
		this.queryParams.minCount = 0;
	}

	@Override
	public final boolean isFiltered() {
		return true;
	}

	@Override
	public final void load() {
		logRequest();
		output = "***** no xml is needed *****";
	}

	@Override
	public final String searchList(String input) {
		// Each entry gives a label and its code with the two middle fields empty; entries are
		// added in this order.
		addItemFull(DetailType.VESINET.label, "", "", DetailType.VESINET.code);
		addItemFull(DetailType.VESINETNEWS.label, "", "", DetailType.VESINETNEWS.code);
		addItemFull(DetailType.VESINETJOURNAUX.label, "", "", DetailType.VESINETJOURNAUX.code);
		addItemFull(DetailType.IVESINETUSER.label, "", "", DetailType.IVESINETUSER.code);
		return renderOutput("Sélectionnez une source");
	}
}
