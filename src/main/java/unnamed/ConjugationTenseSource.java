/*
 * Lists a verb's tenses from the page and parser that ConjugationDetailSource uses. Each entry is
 * valued "verb!!index", so the detail page takes the tense at that same index.
 */
package unnamed;

import java.util.List;

/**
 * The tenses of a verb, each opening its conjugation ("verb!!n").
 */
public final class ConjugationTenseSource extends AbstractListPage {

	private static final long serialVersionUID = 1L;

	public ConjugationTenseSource() {
		super(SourceType.CONJUGAISON_TEMPS.code, SourceType.CONJUGAISON_DETAIL.code, SourceType.CONJUGAISON.title);
		requestConfig.setUrl(ConjugationDetailSource.VERB_URL);
		requestConfig.encoding = "utf-8";
	}

	@Override
	public String searchList(String html) {
		if (handled)
			return html;
		List<String[]> tenses = ConjugationDetailSource.tenses(html);
		for (int i = 0; i < tenses.size(); i++)
			addItem(tenses.get(i)[0] + ", " + tenses.get(i)[1], arguments[0] + "!!" + i);
		// A page without tense headings clears the list and returns the body.
		if (tenses.isEmpty()) {
			sourceState.list = null;
			return outputSettings.body;
		}
		return formatResult("Conjugaison du verbe " + arguments[0]);
	}

	@Override
	public boolean isFiltered() {
		return true;
	}
}
