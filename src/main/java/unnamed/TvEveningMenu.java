package unnamed;

/** Tonight on each channel group; the desktop client also offers tonight's programme by mail. */
public final class TvEveningMenu extends TvGuidePage {

	private static final long serialVersionUID = 1L;

	public TvEveningMenu() {
		super(DeliveryMode.TV.code, DeliveryMode.TV.code, EVENING_TITLE, null);
	}

	@Override
	public String searchList(String text) {
		for (Group g : Group.values())
			addItemFull(g.title, "0" + EVENING, "", g.list.code);
		addItemFull("Demain soir sur les cha\u00eenes de la TNT", "1" + EVENING, "", Group.TNT.list.code);
		if (isArticleMode())
			addItemFull("Recevoir le programme de la soir\u00e9e par courriel", "", "", DeliveryMode.TVSOIREE_MAIL.value);
		return render(getItem().getValue().trim());
	}
}
