package unnamed;

import java.text.MessageFormat;

/** Shows the request as the program read it: page code, arguments, mode and client. */
public final class TestPage extends InfoPage {

	private static final long serialVersionUID = 1L;

	public TestPage() {
		super(PageEntry.TEST, null);
	}

	@Override
	public String buildText() {
		return "<p>" + MessageFormat.format(getMessage("msg.test"), getItem().getName(),
				joinStrings(arguments == null ? new String[0] : arguments), mode, clientIp) + "</p>";
	}
}
