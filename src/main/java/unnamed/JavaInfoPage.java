/*
 * Fills a localized message with the Java version and vendor, the system's name, version and
 * architecture, and the runtime's free and total memory.
 */
package unnamed;

import java.text.MessageFormat;

/** The Java runtime and system the program runs on, and its memory. */
public final class JavaInfoPage extends InfoPage {

	private static final long serialVersionUID = 1L;

	public JavaInfoPage() {
		super(PageEntry.JAVA_INFO, null);
		record.value = getMessage("title.9922") + "\n";
	}

	@Override
	public String buildText() {
		Runtime r = Runtime.getRuntime();
		// Shifting right by 20 gives whole mebibytes, rounded down: 3,145,727 bytes gives 2.
		return MessageFormat.format(getMessage("msg.java"), System.getProperty("java.version"),
				System.getProperty("java.vendor"), System.getProperty("os.name"), System.getProperty("os.version"),
				System.getProperty("os.arch"), String.valueOf(r.freeMemory() >> 20), String.valueOf(r.totalMemory() >> 20));
	}
}
