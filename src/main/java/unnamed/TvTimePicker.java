package unnamed;

/**
 * The time picker of a group: without argument the days of the guide (today and the next seven),
 * with a day offset the hours of that day, each leading to the group's list for one hour from then.
 */
public class TvTimePicker extends TvGuidePage {

	private static final long serialVersionUID = 1L;

	static final int DAYS = 8, FIRST_HOUR = 6;

	public TvTimePicker(Group group) {
		super(group.picker.code, group.picker.code, group.title, group);
		requestConfig.setUrl("");
	}

	@Override
	public String searchList(String text) {
		int day;
		try {
			day = Integer.parseInt(argument("").trim());
		} catch (NumberFormatException e) {
			day = -1;
		}
		if (day < 0 || day >= DAYS) {
			for (int d = 0; d < DAYS; d++)
				addItem(dayLabel(d, now()), String.valueOf(d));
			return render("Choisissez un jour");
		}
		addItemFull("Soir\u00e9e", day + EVENING, "", group.list.code);
		for (int h = FIRST_HOUR; h < 24; h++)
			addItemFull(h + "h00", day + "!!" + h + "h00!!60!!0", "", group.list.code);
		return render(dayLabel(day, now()) + ", choisissez l'heure");
	}

	@Override
	protected String backUrl() {
		return group.picker.code + "/blank";
	}

	@Override
	protected String backLabel() {
		return getItem().getValue().trim();
	}
}
