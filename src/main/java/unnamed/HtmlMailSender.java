package unnamed;

import java.util.Date;
import java.util.Properties;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * Sends a mail through the SMTP server named by the settings keys mail.host and mail.port.
 */
public class HtmlMailSender {
	private final String contentType;

	/** Plain text, for bodies laid out with line breaks. */
	public HtmlMailSender() {
		this("text/plain");
	}

	/**
	 * @param contentType the body's type, e.g. "text/html"; the body is sent as UTF-8
	 */
	public HtmlMailSender(String contentType) {
		this.contentType = contentType;
	}

	/**
	 * An empty sender falls back to the settings key mail.from.
	 *
	 * @throws MessagingException when the settings name no server, an address is malformed or the
	 *                            server refuses the mail
	 */
	public void send(String subject, String body, String from, String to) throws MessagingException {
		String host = ConfigFile.getSetting("mail.host");
		String port = ConfigFile.getSetting("mail.port");
		if (host == null || host.equals(""))
			throw new MessagingException("Serveur de courriel absent des paramètres");
		Properties p = new Properties();
		p.setProperty("mail.smtp.host", host);
		p.setProperty("mail.smtp.port", port == null || port.equals("") ? "25" : port);
		p.setProperty("mail.smtp.connectiontimeout", "20000");
		p.setProperty("mail.smtp.timeout", "20000");
		MimeMessage m = new MimeMessage(Session.getInstance(p));
		String sender = from == null || from.equals("") ? ConfigFile.getSetting("mail.from") : from;
		m.setFrom(new InternetAddress(sender));
		m.setRecipients(Message.RecipientType.TO, InternetAddress.parse(to));
		m.setSubject(subject, "UTF-8");
		m.setContent(body, contentType + "; charset=UTF-8");
		m.setSentDate(new Date());
		Transport.send(m);
	}
}
