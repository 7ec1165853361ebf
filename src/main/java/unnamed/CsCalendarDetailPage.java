package unnamed;

/*
 * Affichage du calendrier indique dans cs.txt
 */
public final class CsCalendarDetailPage extends MultiSourcePage {

    private static final long serialVersionUID = 1L;

    public CsCalendarDetailPage() {
        // This uses the same cs.txt file as the list and calendar pages.
        super(PageId.CS_DETAIL.code, PageId.CS.code, PageId.CS_DETAIL_DETAIL.code, PageId.CS.title, "protect/page/calendrier/cs.txt");

        // lien vers la page liste
        setParentLink(PageId.CS.code + "/0", PageId.CS.title);
    }
}
