package unnamed;

import java.io.Serializable;

/**
 * The three text fields of a web search form: the service code posted as "s", the form's title, the
 * three field labels and the help shown above the form.
 */
public final class TripleFieldForm implements Serializable {
	private static final long serialVersionUID = 1L;
	public String fieldName, title, firstLabel, secondLabel, thirdLabel, help;

	public TripleFieldForm(String fieldName, String title, String firstLabel, String secondLabel,
			String thirdLabel, String help) {
		this.fieldName = fieldName;
		this.title = title;
		this.firstLabel = firstLabel;
		this.secondLabel = secondLabel;
		this.thirdLabel = thirdLabel;
		this.help = help == null ? "" : help;
	}
}
