package unnamed;

/** The mobile guide's tree (PageFactory's categories for DeliveryMode.TVTREEMOBILE). */
public final class TvTreeMobilePage extends FlashPage {

	private static final long serialVersionUID = 1L;

	public TvTreeMobilePage() {
		super(DeliveryMode.TVTREEMOBILE.code, DeliveryMode.TVTREEMOBILE.title, TvTreePage.entries(true));
		setParentLink(MenuCategory.VIEPRATIQUE.code + "/blank", MenuCategory.VIEPRATIQUE.title);
	}
}
