package unnamed;

/**
 * Video and music services. The YouTube detail code is the one the web home page links its
 * presentation video to.
 */
public enum DetailKind {
	YOUTUBE("9102", "YouTube, rechercher une vidéo"),
	YOUTUBE_DETAIL("9102d", "YouTube, la vidéo"),
	DAILYMOTION("dmot", "Dailymotion, rechercher une vidéo"),
	DAILYMOTION_DETAIL("dmotd", "Dailymotion, la vidéo"),
	DEEZER("dzr", "Deezer, rechercher un titre"),
	DEEZER_DETAIL("dzrd", "Deezer, écouter"),
	INA("ina", "INA, les archives de la radio et de la télévision"),
	PAROLESCHANSONS("pch", "Paroles de chansons"),
	SRR("srr", "SRR, écouter la radio");

	public final String code, value;

	DetailKind(String code, String title) {
		this.code = code;
		this.value = title;
	}

	public final String getCode() {
		return code;
	}
}
