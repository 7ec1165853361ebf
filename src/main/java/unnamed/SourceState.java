package unnamed;

import java.io.Serializable;

/**
 * The request state the list pages change (sourceState): the code the list entries lead to (list,
 * null: no list) and whether the source link is shown (enabled), as RequestState holds them for
 * ContentLoader; also the page's type code and title (code, title).
 */
public class SourceState implements Serializable {

	private static final long serialVersionUID = 1L;

	public String list = null, code = null, title = null;
	/** The client whose lists save() writes to (set by the page). */
	public String owner = "";
	public boolean enabled;

	public SourceState(boolean enabled) {
		this.enabled = enabled;
	}

	public final boolean hasList() {
		return list != null && !list.equals("");
	}

	public final void setType(DetailType type) {
		code = type.code;
		title = type.value;
	}

	public final String getName() {
		return code;
	}

	public final String getValue() {
		return title;
	}

	/** Puts "label|value" first in the owner's list named key (Catalog), e.g. a page's last choices. */
	public final void save(String key, String label, String value) {
		new Catalog(owner).put(key, label.replace(",", " ") + "|" + value.replace(",", " "));
	}
}
