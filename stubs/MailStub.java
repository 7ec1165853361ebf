// Stand-in for the mail server HtmlMailSender sends through: GreenMail's SMTP server (Maven Central),
// on the host and port of the settings keys mail.host and mail.port, any login accepted.
// In a test: MailStub.start() ... getReceivedMessages() ... stop().
// As a process, after mvn test-compile: java -cp "target/test-classes:target/classes:$(cat target/cp.txt)" stubs.MailStub
package stubs;

import com.icegreen.greenmail.configuration.GreenMailConfiguration;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;
import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import javax.mail.internet.MimeMessage;
import unnamed.ConfigFile;

public final class MailStub {
	private MailStub() {
	}

	public static GreenMail start() throws Exception {
		String host = ConfigFile.getSetting("mail.host");
		String hosts = System.getProperty("jdk.net.hosts.file");
		if (hosts != null) {
			WebStub.addHosts(new File(hosts), Collections.singletonList(host));
		}
		GreenMail mail = new GreenMail(new ServerSetup(Integer.parseInt(ConfigFile.getSetting("mail.port")), host, "smtp"))
				.withConfiguration(GreenMailConfiguration.aConfig().withDisabledAuthentication());
		mail.start();
		return mail;
	}

	public static void main(String[] args) throws Exception {
		GreenMail mail = start();
		System.out.println("mail stand-in on " + mail.getSmtp().getBindTo() + ":" + mail.getSmtp().getPort());
		int seen = 0;
		while (true) {
			Thread.sleep(500);
			MimeMessage[] all = mail.getReceivedMessages();
			for (int i = seen; i < all.length; i++) {
				System.out.println("mail to " + Arrays.toString(all[i].getAllRecipients()) + ": " + all[i].getSubject());
			}
			seen = all.length;
		}
	}
}
