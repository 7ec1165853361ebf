package unnamed;

import java.io.Serializable;

public final class HexIdAction extends PodcastRestService implements Serializable {
	private static final long serialVersionUID = 1L;

	public HexIdAction() {
		item.name = "0x1B20556780";
	}
}
