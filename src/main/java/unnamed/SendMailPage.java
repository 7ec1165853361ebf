package unnamed;

import java.text.MessageFormat;

/**
 * Sends a mail (the desktop client's Ctrl+M sends the article shown): arguments subject, recipient,
 * text, in the order Dalvevo reads its mail arguments. The sender is the settings' mail.from.
 */
public final class SendMailPage extends InfoPage {

	private static final long serialVersionUID = 1L;

	public SendMailPage() {
		super(PageEntry.SENDMAIL, null);
		requestConfig.minCount = 3;
	}

	@Override
	public String buildText() {
		TextDecoder d = new TextDecoder();
		String to = d.decode(arguments[1]).trim();
		String key = "msg.mail.sent";
		try {
			new HtmlMailSender().send(d.decode(arguments[0]), d.decode(arguments[2]), "", to);
		} catch (Exception e) {
			key = "msg.mail.failed";
		}
		return "<p>" + MessageFormat.format(getMessage(key), to) + "</p>";
	}
}
