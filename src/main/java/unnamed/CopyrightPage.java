package unnamed;

import java.text.MessageFormat;
import java.time.Year;

/** The legal notice: about the program, its author, the rights on what it shows. */
public final class CopyrightPage extends InfoPage {

	private static final long serialVersionUID = 1L;

	public CopyrightPage() {
		super(PageEntry.COPYRIGHT, "mentions-legales");
	}

	@Override
	public String buildText() {
		return "<p>" + MessageFormat.format(getMessage("msg.copyright"), String.valueOf(Year.now().getValue())) + "</p>";
	}
}
