package unnamed;

/** The menu of a channel group: now, tonight, tomorrow night, or a day and hour to choose. */
public class TvGroupMenu extends TvGuidePage {

	private static final long serialVersionUID = 1L;

	public TvGroupMenu(Group group) {
		super(group.list.code, group.list.code, group.title, group);
		requestConfig.setUrl("");
	}

	@Override
	public String searchList(String text) {
		addItem("En ce moment", "");
		addItem("Ce soir", "0" + EVENING);
		addItem("Demain soir", "1" + EVENING);
		addItemFull("Choisir le jour et l'heure", "", "", group.picker.code);
		return render(getItem().getValue().trim());
	}
}
