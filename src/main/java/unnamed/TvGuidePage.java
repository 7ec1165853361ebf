package unnamed;

import java.io.StringReader;
import java.text.Normalizer;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * Base of the television guide pages. The guide is read from XMLTV files (channel elements, then
 * one programme element per broadcast, its start and stop written "yyyyMMddHHmmss +hhmm"): the TNT
 * file for the TNT group, the file of every channel for the other groups, whose channels are picked
 * by name. A page without address (menus, time pickers) fetches nothing.
 * <p>
 * A time slot is the argument "day!!time!!span!!first": day offset from today, time of day ("21",
 * "21h", "21h05", "21:05"), span in minutes, index of the first entry shown. It holds the programmes
 * on air at some moment of [time, time + span) (span 0: at that very moment); any other text is the
 * present moment.
 */
public class TvGuidePage extends TextPage {

	private static final long serialVersionUID = 1L;

	static final ZoneId ZONE = ZoneId.of("Europe/Paris");
	/** Tonight's slot after the day offset: from 21h, two hours. */
	static final String EVENING = "!!21h00!!120!!0";
	static final String EVENING_TITLE = "Ce soir \u00e0 la t\u00e9l\u00e9";
	/** Entries shown per page of a list. */
	static final int PAGE = 60;
	private static final String TNT_FILE = "https://xmltvfr.fr/xmltv/xmltv_tnt.xml",
			ALL_FILE = "https://xmltvfr.fr/xmltv/xmltv.xml";
	private static final String NO_FETCH = "***** no xml is needed *****";

	/** The channel groups: list, detail and time picker pages, title, XMLTV file, channel names (none: all of the file). */
	public enum Group {
		TNT(DeliveryMode.TVTNT, DeliveryMode.TV_DETAIL, DeliveryMode.TVTNT_CHOISIRHEURE, "Cha\u00eenes de la TNT", TNT_FILE),
		SPORT(DeliveryMode.TVSPORT_LIST, DeliveryMode.TVSPORT_DETAIL, DeliveryMode.TVSPORT_CHOISIRHEURE, null, ALL_FILE,
				"L'\u00c9quipe", "Eurosport 1", "Eurosport 2", "beIN Sports 1", "beIN Sports 2", "beIN Sports 3",
				"Canal+ Sport", "Canal+ Sport 360", "RMC Sport 1", "RMC Sport 2", "Infosport+", "Automoto", "Equidia",
				"Golf+", "Sport en France"),
		CANAL(DeliveryMode.TVCANAL_LIST, DeliveryMode.TVCANAL_DETAIL, DeliveryMode.TVCANAL_CHOISIRHEURE, null, ALL_FILE,
				"Canal+", "Canal+ Cin\u00e9ma", "Canal+ S\u00e9ries", "Canal+ Sport", "Canal+ Sport 360", "Canal+ Docs",
				"Canal+ Kids", "Canal+ Grand \u00c9cran", "Canal+ Foot"),
		CABLE(DeliveryMode.TVCABLE_LIST, DeliveryMode.TVCABLE_DETAIL, DeliveryMode.TVCABLE_CHOISIRHEURE, null, ALL_FILE,
				"Paris Premi\u00e8re", "T\u00e9va", "RTL9", "AB1", "13\u00e8me Rue", "Syfy", "S\u00e9rie Club", "TV Breizh",
				"Com\u00e9die+", "Warner TV", "MCM", "Plan\u00e8te+", "Histoire TV", "Ushua\u00efa TV",
				"National Geographic", "Discovery Channel", "Voyage", "Mezzo", "TV5Monde", "Game One"),
		CINE(DeliveryMode.TVCINE_LIST, DeliveryMode.TVCINE_DETAIL, DeliveryMode.TVCINE_CHOISIRHEURE, null, ALL_FILE,
				"Cin\u00e9+ Premier", "Cin\u00e9+ Frisson", "Cin\u00e9+ \u00c9motion", "Cin\u00e9+ Famiz", "Cin\u00e9+ Club",
				"Cin\u00e9+ Classic", "TCM Cin\u00e9ma", "Paramount Channel", "Action"),
		OCS(DeliveryMode.TVOCS_LIST, DeliveryMode.TVOCS_DETAIL, DeliveryMode.TVOCS_CHOISIRHEURE, null, ALL_FILE,
				"OCS Max", "OCS City", "OCS Choc", "OCS G\u00e9ants", "OCS Pulp");

		public final DeliveryMode list, detail, picker;
		public final String title, address, cacheKey;
		private final String[] channels;

		Group(DeliveryMode list, DeliveryMode detail, DeliveryMode picker, String title, String address, String... channels) {
			this.list = list;
			this.detail = detail;
			this.picker = picker;
			this.title = title != null ? title : list.title;
			this.address = address;
			this.cacheKey = address.substring(address.lastIndexOf('/') + 1, address.lastIndexOf('.'));
			this.channels = channels;
		}

		/** The rank of a channel in the group (its id or name), -1 when not in it; rank in the file for a whole file. */
		int rank(String id, String name, int position) {
			if (channels.length == 0)
				return position;
			String a = key(name), b = key(id.indexOf('.') == -1 ? id : id.substring(0, id.indexOf('.')));
			for (int i = 0; i < channels.length; i++)
				if (key(channels[i]).equals(a) || key(channels[i]).equals(b))
					return i;
			return -1;
		}
	}

	/** A time slot of the guide (see the class comment). */
	public static final class Slot {
		private static final Pattern TIME = Pattern.compile("(\\d{1,2})(?:[h:](\\d{2})?)?");
		public final int day, span, first;
		public final boolean present;
		public final ZonedDateTime from, to;
		private final LocalTime time;

		public Slot(String argument, ZonedDateTime now) {
			String[] a = argument == null ? new String[0] : argument.split("!!", -1);
			int d = -1, s = 0, f = 0;
			LocalTime t = null;
			if (a.length >= 2) {
				Matcher m = TIME.matcher(a[1].trim());
				try {
					d = Integer.parseInt(a[0].trim());
					s = a.length > 2 ? Integer.parseInt(a[2].trim()) : 0;
					f = a.length > 3 ? Integer.parseInt(a[3].trim()) : 0;
					if (m.matches())
						t = LocalTime.of(Integer.parseInt(m.group(1)), m.group(2) == null ? 0 : Integer.parseInt(m.group(2)));
				} catch (RuntimeException e) {
					t = null;
				}
			}
			present = t == null || d < 0 || s < 0 || f < 0;
			day = present ? 0 : d;
			span = present ? 0 : s;
			first = present ? 0 : f;
			time = present ? now.toLocalTime().withSecond(0).withNano(0) : t;
			from = present ? now : now.toLocalDate().plusDays(day).atTime(time).atZone(ZONE);
			to = from.plusMinutes(span);
		}

		/** On air at from (span 0), or at some moment before to. */
		public boolean holds(ZonedDateTime start, ZonedDateTime stop) {
			if (!stop.isAfter(from))
				return false;
			return span == 0 ? !start.isAfter(from) : start.isBefore(to);
		}

		/** The argument of this slot showing entries from first on. */
		public String value(int first) {
			return day + "!!" + hhmm(time) + "!!" + span + "!!" + first;
		}

		public String describe() {
			if (present)
				return "en ce moment";
			return (day == 0 ? "aujourd'hui" : dateText(from)) + " \u00e0 " + hhmm(time);
		}
	}

	/** A broadcast read from the guide. */
	static final class Programme {
		String channel = "", key = "", title = "", subTitle = "", desc = "", date = "", episode = "";
		List<String> categories = new ArrayList<String>(), directors = new ArrayList<String>(),
				actors = new ArrayList<String>();
		ZonedDateTime start, stop;
		boolean described;
		int rank;
	}

	protected final Group group;

	public TvGuidePage(String code, String detailCode, String title, Group group) {
		super(code, title + "\n");
		this.group = group;
		record.derivedName = detailCode;
		record.kind = String.valueOf(ContentType.LIST_CUSTOM.ordinal());
		if (group != null) {
			requestConfig.setUrl(group.address);
			requestConfig.charset = "UTF-8";
		}
	}

	/** A page without address answers without fetching. */
	@Override
	public void loadXml() {
		if (!requestConfig.getUrl().equals("")) {
			super.loadXml();
			return;
		}
		logRequest();
		output = NO_FETCH;
	}

	@Override
	public CacheRequest getFeedSettings() {
		return group == null ? super.getFeedSettings() : new CacheRequest(group.cacheKey, 6, "tv", "tv");
	}

	@Override
	public String getSourceId() {
		return DeliveryMode.TV.code;
	}

	/** The arguments joined again with "!!" as the list value carried them, or def when there is none ("blank" is none). */
	protected final String argument(String def) {
		return arguments == null || arguments.length == 0 || arguments[0].trim().equals("") || arguments[0].equals("blank")
				? def : String.join("!!", arguments);
	}

	protected final ZonedDateTime now() {
		return ZonedDateTime.now(ZONE);
	}

	/** Where the page's back link leads: the guide's tree. */
	protected String backUrl() {
		return MenuCategory.VIEPRATIQUE.code + "/" + (isMobileMode() ? DeliveryMode.TVTREEMOBILE : DeliveryMode.TVTREE).code;
	}

	protected String backLabel() {
		return DeliveryMode.TVTREE.title;
	}

	protected final String render(String title) {
		return renderWithLabels(title, backUrl(), backLabel());
	}

	/** The programmes of the group's channels that keep accepts (it sees channel, start and stop), in channel order then by start. */
	final List<Programme> read(String xml, Predicate<Programme> keep) {
		List<Programme> l = new ArrayList<Programme>();
		try {
			XMLInputFactory f = XMLInputFactory.newInstance();
			f.setProperty(XMLInputFactory.SUPPORT_DTD, false);
			f.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
			XMLStreamReader r = f.createXMLStreamReader(new StringReader(xml));
			Map<String, String> names = new HashMap<String, String>();
			Map<String, Integer> ranks = new HashMap<String, Integer>();
			while (r.hasNext())
				if (r.next() == XMLStreamConstants.START_ELEMENT)
					if (r.getLocalName().equals("channel")) {
						String id = r.getAttributeValue(null, "id"), name = readChannelName(r);
						names.put(id, name);
						int rank = group.rank(id, name, names.size());
						if (rank >= 0)
							ranks.put(id, rank);
					} else if (r.getLocalName().equals("programme")) {
						Programme p = readProgramme(r, names, ranks, keep);
						if (p != null)
							l.add(p);
					}
		} catch (XMLStreamException | RuntimeException e) {
			System.out.println("guide illisible : " + e.getMessage());
		}
		Collections.sort(l, Comparator.<Programme>comparingInt(p -> p.rank).thenComparing(p -> p.start));
		return l;
	}

	private static String readChannelName(XMLStreamReader r) throws XMLStreamException {
		String id = r.getAttributeValue(null, "id"), name = null;
		for (int depth = 1; depth > 0;) {
			int e = r.next();
			if (e == XMLStreamConstants.START_ELEMENT) {
				if (name == null && r.getLocalName().equals("display-name")) {
					name = r.getElementText().trim();
					continue;
				}
				depth++;
			} else if (e == XMLStreamConstants.END_ELEMENT)
				depth--;
		}
		return name != null ? name : id;
	}

	/** The programme at the reader, null (skipped) when its channel is not in the group or keep refuses it. */
	private static Programme readProgramme(XMLStreamReader r, Map<String, String> names, Map<String, Integer> ranks,
			Predicate<Programme> keep) throws XMLStreamException {
		String channel = r.getAttributeValue(null, "channel");
		Programme p = new Programme();
		Integer rank = ranks.get(channel);
		boolean wanted = rank != null;
		if (wanted) {
			p.rank = rank;
			p.channel = names.get(channel);
			p.key = key(p.channel);
			p.start = parseTime(r.getAttributeValue(null, "start"));
			String stop = r.getAttributeValue(null, "stop");
			p.stop = stop == null ? p.start : parseTime(stop);
			wanted = keep.test(p);
		}
		for (int depth = 1; depth > 0;) {
			int e = r.next();
			if (e == XMLStreamConstants.END_ELEMENT)
				depth--;
			else if (e == XMLStreamConstants.START_ELEMENT) {
				String n = r.getLocalName();
				if (wanted && n.equals("audio-described"))
					p.described = true;
				if (!wanted || !hasText(n)) {
					depth++;
					continue;
				}
				String system = r.getAttributeValue(null, "system"), v = r.getElementText().trim();
				if (describes(v))
					p.described = true;
				if (n.equals("title") && p.title.equals(""))
					p.title = v;
				else if (n.equals("sub-title"))
					p.subTitle = v;
				else if (n.equals("desc") && p.desc.equals(""))
					p.desc = v;
				else if (n.equals("category"))
					p.categories.add(v);
				else if (n.equals("date"))
					p.date = v;
				else if (n.equals("episode-num") && "onscreen".equals(system))
					p.episode = v;
				else if (n.equals("director"))
					p.directors.add(v);
				else if (n.equals("actor"))
					p.actors.add(v);
			}
		}
		return wanted ? p : null;
	}

	/** Elements read as text; the others (icon, image …) are skipped with their content. */
	private static boolean hasText(String n) {
		return n.equals("title") || n.equals("sub-title") || n.equals("desc") || n.equals("category") || n.equals("date")
				|| n.equals("episode-num") || n.equals("director") || n.equals("actor") || n.equals("stereo")
				|| n.equals("keyword");
	}

	/** Audio description is marked by an audio-described element or named in a text of the programme. */
	private static boolean describes(String v) {
		String k = v.toLowerCase(Locale.FRENCH);
		return k.contains("audiodescription") || k.contains("audio-description") || k.contains("audio description");
	}

	static ZonedDateTime parseTime(String s) {
		s = s.trim();
		LocalDateTime t = LocalDateTime.parse(s.substring(0, 14), DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
		return s.length() > 14 ? t.atOffset(ZoneOffset.of(s.substring(14).trim())).atZoneSameInstant(ZONE) : t.atZone(ZONE);
	}

	/** A channel name reduced to its letters and digits, "+" read as "plus": "Canal+ Sport" gives "canalplussport". */
	static String key(String name) {
		String k = Normalizer.normalize(name == null ? "" : name, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
		return k.toLowerCase(Locale.ROOT).replace("+", "plus").replaceAll("[^a-z0-9]", "");
	}

	static String hhmm(LocalTime t) {
		return t.getHour() + "h" + (t.getMinute() < 10 ? "0" : "") + t.getMinute();
	}

	static String hhmm(ZonedDateTime t) {
		return hhmm(t.toLocalTime());
	}

	static String stamp(ZonedDateTime t) {
		return t.format(DateTimeFormatter.ofPattern("yyyyMMddHHmm"));
	}

	/** "Aujourd'hui" for offset 0, else the weekday and date of day offset d from now: "Mardi 17 d\u00e9cembre". */
	static String dayLabel(int d, ZonedDateTime now) {
		if (d == 0)
			return "Aujourd'hui";
		String s = dateText(now.plusDays(d));
		return s.substring(0, 1).toUpperCase(Locale.FRENCH) + s.substring(1);
	}

	/** "mardi 17 d\u00e9cembre". */
	static String dateText(ZonedDateTime t) {
		return t.format(DateTimeFormatter.ofPattern("EEEE d MMMM", Locale.FRENCH));
	}

	static String escape(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
