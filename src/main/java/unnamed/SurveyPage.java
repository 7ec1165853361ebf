package unnamed;

/**
 * The program's own survey: the questions shipped in unnamed/page/sondage.txt, one a line
 * "question|answer|answer…". Each entry of a question leads here with "question!!answer" (from 1):
 * the answer is counted in the survey file, then comes the next question, and the thanks after the
 * last one.
 */
public final class SurveyPage extends InfoPage {

	private static final long serialVersionUID = 1L;

	private static final String ANSWERS = "/home/dalvevo/protect/sondage.txt";

	public SurveyPage() {
		super(PageEntry.SONDAGE, null);
		record.derivedName = PageEntry.SONDAGE.code;
	}

	@Override
	public String searchList(String text) {
		String[] questions = read("sondage").trim().split("\n");
		String[] a = String.join("!!", arguments).split("!!");
		int n = 0;
		try {
			int q = Integer.parseInt(a[0].trim()), k = Integer.parseInt(a[1].trim());
			if (q >= 1 && q <= questions.length && k >= 1 && k < questions[q - 1].split("\\|").length) {
				recordCount(ANSWERS, "q" + q + "." + k, "1", true);
				n = q;
			}
		} catch (Exception e) {
		}
		if (n == questions.length)
			return "<p>" + getMessage("msg.survey.thanks") + "</p>";
		String[] q = questions[n].split("\\|");
		if (n == 0)
			addItem(stripTags(PageEntry.SONDAGE.content), "*");
		for (int k = 1; k < q.length; k++)
			addItem(k + ". " + q[k], (n + 1) + "!!" + k);
		return formatLabel(q[0]);
	}
}
