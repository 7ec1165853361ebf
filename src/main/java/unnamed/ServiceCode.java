/*
 * Enumerates services, each with a code, a display title and a flag string that is "0" for every
 * constant. The static getters return fixed strings that do not depend on any constant, and
 * getCode returns the code field.
 */
package unnamed;

public enum ServiceCode {
	TVSOIREE("9226","Nouveau, programme télé de la soirée","0"),
	FRANCECULTURE ("pcreplayfc","Nouveau, replay France Culture 30 jours","0"),
	FRANCEINTER ("pcreplayfc","Nouveau, replay France Inter30 jours","0"),
	AIDEGUIDAGE("9950","Info, l'aide au guidage","0"),
	TRANSPORT("9951","Info, transport à proximité","0");
	public final String code, title;
	String flag;
	ServiceCode (String code, String title, String flag) {
		this.code = code;
		this.title = title;
		this.flag = flag;
	}
	public final String getCode() {return code;}
	public static String getEmptyKey() {return "";}
	public static String getBuildKey() {return "c17";}
	public static String getTag() {return "";}
	public static String getNumber() {return "17";}
}
