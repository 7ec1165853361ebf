/*
 * Configures a detail page for the Doctissimo site. The constructor fills the inherited record,
 * request charset, text split rules and block filter from this class's own fields. The overrides
 * choose HTML output and report the page as not supported. They also turn on line reformatting
 * only in mode "a".
 */
package unnamed;

import java.io.Serializable;

/**
 * Détail d'une page Doctissimo.
 */
public final class DoctissimoDetail extends AbstractTablePage implements Serializable {

	private static final long serialVersionUID = 1L;

	private String header = MedicineSite.DOCTISSIMO.title+"\n";

	/**
	 * Flat array of 24 strings, read as 12 consecutive pairs, handed as is to textUtils.items. In
	 * several pairs a tag is followed by a copy of itself prefixed with a # marker.
	 */
	private SplitFilter splitRules = new SplitFilter(
			new String[]{
					"&middot;", "", 
					"<b>&bull;</b>\n", " - ", "<tr", "#*<tr", "</td>", " </td>", 
					"<U>", "#*<U>", "</U>", "#*</U>",
					"<p", "#*<p", " > ",
					"", "<h1", "#h1<h1", "</h1>", "#/h1</h1>",
					"<h2", "#h2<h2", "</h2>", "#/h2</h2>"});

	private FilterPair bodyPairs = new FilterPair(
			new String[] {"<body", "Guide des m", "Guide des m"}, 
			new String[] {"style=\"display:none", "Nos dossiers"});

	public DoctissimoDetail() {
		record.name = MedicineSite.DOCTISSIMO_DETAIL.code;
		record.title = header;
		requestConfig.charset="iso-8859-1";
		textUtils.items = splitRules.items;
		blockFilter.starts = bodyPairs.getStarts();
		blockFilter.ends = bodyPairs.getEnds();
	}

	@Override
	public final boolean shouldReformatLines() {
		// Any mode other than "a" gives false. mode must not be null, or the equals call throws.
		if (mode.equals("a")) {
			return true;
		}
		return false;
	}

	@Override
	public final boolean isHtmlOutput() {
		return true;
	}

	@Override
	public final boolean isSupported() {
		return false;
	}


}
