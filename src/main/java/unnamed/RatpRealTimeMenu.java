package unnamed;

/**
 * The RATP real-time pages: bus lines, RER A and B (the bus page with the line as argument), the
 * metro and tram stations.
 */
public final class RatpRealTimeMenu extends MobileMenu implements Authenticable {

	private static final long serialVersionUID = 1L;

	public RatpRealTimeMenu() {
		super(CommerceSite.RATPTEMPSREEL.code, "RATP, le temps réel", "", CommerceSite.TRANSPORT.title);
	}

	@Override
	public final String getContent() {
		PageBuilder menu = new PageBuilder(CommerceSite.RATPTEMPSREEL.code, "list");
		menu.title = "RATP, le temps réel";
		menu.addLink("1. Bus", ServiceUrl.BUSRATP.code, "blank");
		menu.addLink("2. RER A", ServiceUrl.BUSRATP.code, "A");
		menu.addLink("3. RER B", ServiceUrl.BUSRATP.code, "B");
		menu.addLink("4. Métro et tram", ServiceUrl.RATP.code, "blank");
		return menu.buildMobile(CommerceSite.TRANSPORT.code + "/blank", "Retour " + CommerceSite.TRANSPORT.title);
	}
}
