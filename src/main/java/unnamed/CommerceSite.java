package unnamed;

/**
 * The mobile menus PageFactory builds. Each constant takes the code and title of its MenuCategory,
 * which the pages' back links use, so both name one menu.
 */
public enum CommerceSite {
	ACCUEIL(MenuCategory.ACCUEIL),
	PRESSE(MenuCategory.PRESSE),
	PODCAST(MenuCategory.PODCAST),
	VIEPRATIQUE(MenuCategory.VIEPRATIQUE),
	FLUX(MenuCategory.FLUX),
	ANNUAIRES(MenuCategory.ANNUAIRES),
	ECONOMIE(MenuCategory.ECONOMIE),
	COMMERCE(MenuCategory.COMMERCE),
	OUVRAGES(MenuCategory.OUVRAGES),
	TRANSPORT(MenuCategory.TRANSPORT),
	HOBBY(MenuCategory.HOBBY),
	CULTURE(MenuCategory.CULTURE),
	INFO(MenuCategory.INFO),
	SERVICE(MenuCategory.SERVICE),
	SERVICESPUBLICS(MenuCategory.SERVICESPUBLICS),
	RATPTEMPSREEL(MenuCategory.RATPTEMPSREEL),
	AIDEGUIDAGE_MENU(MenuCategory.AIDEGUIDAGE_MENU),
	AIDEGUIDAGE_TOUTES_ANNONCES(MenuCategory.AIDEGUIDAGE_TOUTES_ANNONCES),
	AIDEGUIDAGE_OUSUISJE(MenuCategory.AIDEGUIDAGE_OUSUISJE),
	AIDEGUIDAGE_BALISE(MenuCategory.AIDEGUIDAGE_BALISE),
	AIDEGUIDAGE_RESET(MenuCategory.AIDEGUIDAGE_RESET),
	AIDEGUIDAGE_OPTIONS(MenuCategory.AIDEGUIDAGE_OPTIONS),
	AIDEGUIDAGE_OPTIONS_VALUE(MenuCategory.AIDEGUIDAGE_OPTIONS_VALUE),
	ANNONCES(MenuCategory.ANNONCES);

	/**
	 * The twelve home menu entries, title then code, as MenuCategory lists them.
	 */
	public static final String[] titleCodePairs = MenuCategory.titleCodePairs;

	public final String code, title;

	CommerceSite(MenuCategory menu) {
		this.code = menu.code;
		this.title = menu.title;
	}

	public final String getCode() {
		return code;
	}
}
