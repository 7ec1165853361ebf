package unnamed;

/**
 * The message page of the list and table pages: its title (also header) and the text shown when
 * a list comes out empty, under every name they read it (body, emptyText, text).
 */
public class OutputSettings extends MessagePage {

	private static final long serialVersionUID = 1L;

	public String emptyText, header;

	public OutputSettings() {
		setParagraph(getMessage("msg.error.text.notfound"));
		emptyText = text = body;
	}
}
