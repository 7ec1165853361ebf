/*
 * Pairs each menu category constant with a string code and a display title, and exposes a flat
 * array of title-code pairs for a subset of the categories.
 */
package unnamed;

public enum MenuCategory {
	ACCUEIL("8700","Mes rubriques"), 
	PRESSE ( "8701", "Presse"), 
	PODCAST ("8702","Podcast"),  
	VIEPRATIQUE ("8703", "Vie pratique"),  
	FLUX ("8704","Flux audio, musique, radio"),  
	ANNUAIRES ("8705","Annuaires"),  
	ECONOMIE ("8706","Economie finance"),  
	COMMERCE ( "8707","Commerce" ),  
	OUVRAGES ("8708","Ouvrages"), 
	TRANSPORT ("8709","Transport"),  
	HOBBY ("8710","Hobby, loisirs, jeux"),  
	CULTURE ("8711","Culture"),  
	INFO("8712","Infos et nouveautés"),  
	SERVICE("8713","Service"), 
	SERVICESPUBLICS("8714","Services publics"), 
	TELEVISION("8715", "Télévision"), 
	
	RECHERCHER("msearch", "Rechercher"), 
	


	
	RATPTEMPSREEL("8750",""), 

	AIDEGUIDAGE_MENU ("8760", "Aide au guidage"),
	AIDEGUIDAGE_TOUTES_ANNONCES("8761",  "Toutes les annonces"), 
	AIDEGUIDAGE_OUSUISJE("8762",  "Ou suis-je"), 
	AIDEGUIDAGE_BALISE("8763",  "Je pose une balise"), 
	AIDEGUIDAGE_RESET("8764",  "Je fais un nouveau parcours"), 
	AIDEGUIDAGE_OPTIONS("8770",  "Ooptions"), 
	AIDEGUIDAGE_OPTIONS_VALUE  ("8770v", ""), 
	
	ANNONCES("8799", "Mes réglages GPS");
	
	
	
	
	/**
	 * Both values are stored as given, so an empty title, as on RATPTEMPSREEL and
	 * AIDEGUIDAGE_OPTIONS_VALUE, stays empty.
	 */
	MenuCategory(String code, String title) {
		this.code = code;
		this.title = title;
	}
	public final String getCode() {
		return code;
	}
	public final String code, title; 
	
	
	/**
	 * Titles and codes alternate, so each even index holds a title and the next odd index its
	 * code: index 0 is "Annuaires" and index 1 is "8705", and twelve pairs fill 24 slots. The
	 * constants' fields can be read here because an enum's constants are created before its other
	 * static fields.
	 */
	public static final String []titleCodePairs = {
		ANNUAIRES.title, ANNUAIRES.code,
		COMMERCE.title, COMMERCE.code,
		CULTURE.title, CULTURE.code,
		ECONOMIE.title, ECONOMIE.code,
		FLUX.title, FLUX.code,
		HOBBY.title, HOBBY.code,
		PODCAST.title, PODCAST.code,
		PRESSE.title, PRESSE.code,
		SERVICE.title, SERVICE.code,
		SERVICESPUBLICS.title, SERVICESPUBLICS.code,
		TRANSPORT.title, TRANSPORT.code,
		VIEPRATIQUE.title, VIEPRATIQUE.code
	};
}
