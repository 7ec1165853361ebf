package unnamed;

/*
 * Liens vers les archives du calendrier indique dans cs.txt
 */
public final class CsCalendarListPage extends AbstractSectionPage {

    private static final long serialVersionUID = 1L;

    public CsCalendarListPage() {
        // This reads the same cs.txt file as the other CS pages.
        super(PageId.CS.code, "protect/page/calendrier/cs.txt");
    }
}
