package unnamed;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * A page of the program itself: its text (PageEntry's, then the page shipped with the program as
 * unnamed/page/NAME.txt) and what the page works out (buildText). Nothing is fetched; the request
 * is counted.
 */
public class InfoPage extends TextPage {

	private static final long serialVersionUID = 1L;

	private final String text;

	public InfoPage(String code, String title, String text) {
		super(code, title.equals("") ? "" : title + "\n");
		this.text = text == null ? "" : text;
	}

	public InfoPage(PageEntry e, String page) {
		this(e.code, e.title, (e.content == null ? "" : e.content) + read(page));
	}

	@Override
	public void refreshCache() {
		logRequest();
		output = text + buildText();
	}

	public String buildText() {
		return "";
	}

	/** The page shipped as unnamed/page/NAME.txt (UTF-8); "" when there is none. */
	public static String read(String name) {
		if (name == null)
			return "";
		try (InputStream in = InfoPage.class.getClassLoader().getResourceAsStream("unnamed/page/" + name + ".txt")) {
			return in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
		} catch (Exception e) {
			return "";
		}
	}
}
