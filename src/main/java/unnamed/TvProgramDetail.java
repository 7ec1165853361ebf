/*
 * Finds one programme in the fetched guide XML by channel key and formatted start, then renders it
 * as an HTML heading and paragraphs. The static describe escapes every text field and skips empty
 * ones.
 */
package unnamed;

import java.time.Duration;
import java.util.List;

/**
 * The detail of one programme of a group, from the argument its list entry carries:
 * "channel!!start (yyyyMMddHHmm)!!slot of the list".
 */
public class TvProgramDetail extends TvGuidePage {

	private static final long serialVersionUID = 1L;

	public TvProgramDetail(DeliveryMode page, Group group) {
		super(page.code, "", page.title, group);
		record.kind = String.valueOf(ContentType.TEXT_LIST.ordinal());
	}

	@Override
	public String searchList(String xml) {
		// Limit -1 keeps empty trailing fields; only the first two fields are used here, so the
		// slot of the list is ignored.
		String[] a = argument("").split("!!", -1);
		// Without a start field nothing can match, so the page gets an empty result.
		if (a.length < 2)
			return "";
		String channel = a[0].trim(), start = a[1].trim();
		// Compares p.key with the channel field and the start, formatted by stamp, with the start
		// field; only the first match is shown.
		List<Programme> l = read(xml, p -> p.key.equals(channel) && stamp(p.start).equals(start));
		return l.isEmpty() ? "" : describe(l.get(0));
	}

	static String describe(Programme p) {
		StringBuilder b = new StringBuilder("<h1>").append(escape(p.title)).append("</h1>");
		// Episode and subtitle share one paragraph, trimmed so a missing half leaves no stray
		// space.
		if (!p.subTitle.equals("") || !p.episode.equals(""))
			b.append("<p>").append(escape((p.episode + " " + p.subTitle).trim())).append("</p>");
		// Whole minutes between start and stop: 95 gives "1 h 35 min", 45 gives "45 min".
		long m = Duration.between(p.start, p.stop).toMinutes();
		b.append("<p>").append(escape(p.channel)).append(", ").append(dateText(p.start)).append(" de ")
				.append(hhmm(p.start)).append(" \u00e0 ").append(hhmm(p.stop)).append(" (")
				.append(m >= 60 ? m / 60 + " h " + m % 60 + " min" : m + " min").append(")</p>");
		if (!p.categories.isEmpty())
			b.append("<p>").append(escape(String.join(", ", p.categories))).append("</p>");
		if (!p.desc.equals(""))
			b.append("<p>").append(escape(p.desc)).append("</p>");
		if (!p.directors.isEmpty())
			b.append("<p>R\u00e9alisation : ").append(escape(String.join(", ", p.directors))).append("</p>");
		if (!p.actors.isEmpty())
			b.append("<p>Avec : ").append(escape(String.join(", ", p.actors))).append("</p>");
		if (!p.date.equals(""))
			b.append("<p>Ann\u00e9e : ").append(escape(p.date)).append("</p>");
		if (p.described)
			b.append("<p>Programme en audiodescription</p>");
		return b.toString();
	}
}
