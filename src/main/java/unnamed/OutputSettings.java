package unnamed;

/**
 * The message page of the list and table pages: its title (also header) and the text shown when
 * a list comes out empty, under every name they read it (body, content, emptyText, defaultText,
 * text).
 */
public class OutputSettings extends MessagePage {

	private static final long serialVersionUID = 1L;

	public String content, emptyText, defaultText, header;

	public OutputSettings() {
		setParagraph(getMessage("msg.error.text.notfound"));
		content = emptyText = defaultText = text = body;
	}
}
