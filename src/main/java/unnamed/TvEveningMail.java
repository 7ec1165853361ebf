package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Tonight's programme of the TNT channels as an HTML mail body. Its two arguments are the mail's
 * subject and address: Dalvevo sends the answer through HtmlMailSender when the page's code is
 * DeliveryMode.TVSOIREE_MAIL.value.
 */
public final class TvEveningMail extends TvGroupList {
	private static final long serialVersionUID = 1L;

	public TvEveningMail() {
		super(DeliveryMode.TVSOIREE_MAIL.code, "Programme t\u00e9l\u00e9 de la soir\u00e9e", Group.TNT, DeliveryMode.TV_DETAIL,
				"0" + EVENING, false);
		requestConfig.minCount = 2;
	}

	@Override
	protected String slotArgument() {
		return "0" + EVENING;
	}

	/** One heading per channel, one item per programme with its description. */
	@Override
	public String runSearch() {
		Slot s = slot();
		String title = getItem().getValue().trim() + ", " + s.describe();
		List<Programme> l = output == null ? Collections.<Programme>emptyList() : select(output, s);
		if (l.isEmpty())
			return "<h1>" + escape(title) + "</h1>\n<p>" + getMessage("msg.error.text.notfound") + "</p>";
		StringBuilder b = new StringBuilder("<h1>").append(escape(title)).append("</h1>");
		String channel = null;
		for (Programme p : l) {
			if (!p.channel.equals(channel)) {
				b.append(channel == null ? "" : "\n</ul>").append("\n<h2>").append(escape(p.channel)).append("</h2>\n<ul>");
				channel = p.channel;
			}
			b.append("\n<li>").append(hhmm(p.start)).append(" ").append(escape(p.title));
			if (!p.categories.isEmpty())
				b.append(" (").append(escape(p.categories.get(0))).append(")");
			if (!p.desc.equals(""))
				b.append("<br>").append(escape(p.desc));
			b.append("</li>");
		}
		return b.append("\n</ul>").toString();
	}
}
