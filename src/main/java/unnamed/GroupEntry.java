/*
 * Every constant except RAYONS_CUISINEAZ carries a code, a label and a null entries array.
 * RAYONS_CUISINEAZ has an empty code and label instead.
 */
package unnamed;

/**
 * Cooking and games pages. code is the page code, label the title. RAYONS_CUISINEAZ holds
 * address/label pairs of the recipe rayons.
 */
public enum GroupEntry {
	MARMITON("marm", "Marmiton, rechercher une recette"),
	MARMITON_DETAIL("marmd", "Marmiton, la recette"),
	MARMITONVIDEO("marv", "Marmiton, les recettes en vidéo"),
	MARMITONVIDEO_DETAIL("marvd", "Marmiton, la vidéo de la recette"),
	CUISINEAZ("cuz", "Cuisine AZ, rechercher une recette"),
	CUISINEAZ_DETAIL("cuzd", "Cuisine AZ, la recette"),
	CUISINEAZ_DETAIL_DETAIL("cuzdd", "Cuisine AZ, les étapes de la recette"),
	CUISINEAZ_RAYONS("cuzr", "Cuisine AZ, les recettes du rayon"),
	CUISINEAZ_TREE("cuzt", "Cuisine AZ, les rayons"),
	THERMOMIX("thx", "Thermomix, les recettes"),
	THERMOMIX_DETAIL("thxd", "Thermomix, la recette"),
	FDJ("fdj", "Résultats des jeux de la FDJ"),
	/**
	 * Entries alternate address then label, so the array length must stay even: six rayons give
	 * twelve strings.
	 */
	RAYONS_CUISINEAZ(new String[] {
		"https://www.cuisineaz.com/categories/entrees-cat48574", "Entrées",
		"https://www.cuisineaz.com/categories/plats-cat48575", "Plats",
		"https://www.cuisineaz.com/categories/desserts-cat48576", "Desserts",
		"https://www.cuisineaz.com/categories/aperitif-cat48573", "Apéritifs",
		"https://www.cuisineaz.com/categories/recettes-de-saison-cat48615", "Recettes de saison",
		"https://www.cuisineaz.com/categories/cuisine-facile-cat48618", "Cuisine facile"});

	/**
	 * label holds the title passed to the two-argument constructor.
	 */
	public final String code, label;
	public final String[] entries;

	/**
	 * entries stays null for these constants, so a caller must check it before reading.
	 */
	GroupEntry(String code, String title) {
		this.code = code;
		this.label = title;
		this.entries = null;
	}

	/**
	 * code and label become empty strings rather than null, so getCode never returns null for any
	 * constant.
	 */
	GroupEntry(String[] entries) {
		this.code = this.label = "";
		this.entries = entries;
	}

	public final String getCode() {
		return code;
	}
}
