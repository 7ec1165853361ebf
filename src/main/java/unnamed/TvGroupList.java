package unnamed;

import java.util.List;

/**
 * The programmes of a channel group for a time slot (its argument, else the page's default slot),
 * each leading to its detail page with "channel!!start!!slot", then a link to the group's time picker.
 */
public class TvGroupList extends TvGuidePage {

	private static final long serialVersionUID = 1L;

	private final String defaultSlot;
	private final boolean describedOnly;

	/** The group's list: the present moment by default. */
	public TvGroupList(Group group) {
		this(group.list.code, group.title, group, group.detail, "", false);
	}

	/**
	 * @param defaultSlot the slot shown without argument ("": the present moment)
	 * @param describedOnly only the programmes with audio description
	 */
	public TvGroupList(String code, String title, Group group, DeliveryMode detail, String defaultSlot, boolean describedOnly) {
		super(code, detail.code, title, group);
		this.defaultSlot = defaultSlot;
		this.describedOnly = describedOnly;
	}

	public final Slot slot() {
		return new Slot(slotArgument(), now());
	}

	/** The argument when it is a slot, else (none, a tree index) the page's default slot. */
	protected String slotArgument() {
		String a = argument("");
		return a.contains("!!") ? a : defaultSlot;
	}

	/** The programmes of the slot, in channel order then by start. */
	final List<Programme> select(String xml, Slot s) {
		List<Programme> l = read(xml, p -> s.holds(p.start, p.stop));
		if (describedOnly)
			l.removeIf(p -> !p.described);
		return l;
	}

	@Override
	public String searchList(String xml) {
		Slot s = slot();
		List<Programme> l = select(xml, s);
		int n = l.size();
		if (n == 0 || s.first >= n)
			return "";
		for (int i = s.first; i < Math.min(n, s.first + PAGE); i++) {
			Programme p = l.get(i);
			addItem(label(p), p.key + "!!" + stamp(p.start) + "!!" + s.value(s.first));
		}
		if (s.first > 0)
			addLink(s.value(Math.max(0, s.first - PAGE)));
		if (s.first + PAGE < n)
			addSourceEntry(s.value(s.first + PAGE));
		addItemFull("Choisir le jour et l'heure", "", "", group.picker.code);
		return render(getItem().getValue().trim() + ", " + s.describe() + " - " + n + " programme" + (n > 1 ? "s" : ""));
	}

	/** "TF1, 21h10 : title (first category)". */
	static String label(Programme p) {
		String c = p.categories.isEmpty() ? "" : " (" + p.categories.get(0) + ")";
		return (p.channel + ", " + hhmm(p.start) + " : " + p.title + c).replace('|', '-');
	}
}
