package unnamed;

/*
 * Affichage des liens vers les archives du calendrier indique dans cs.txt
 */
public final class CsCalendarPage extends DatedPage {

    private static final long serialVersionUID = 1L;

    public CsCalendarPage() {
        super(PageId.CS.title, "protect/page/calendrier/cs.txt", PageId.CS.code);

        // encodage
        requestConfig.charset = "iso-8859-1";

        // The calendar is set after the charset has been switched to iso-8859-1.
        setCalendar(calendarPath);

        // lien vers la page liste
        setParentLink(MenuCategory.SERVICE.code + "/blank", MenuCategory.SERVICE.title);
    }

}
