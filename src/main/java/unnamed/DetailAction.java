package unnamed;

/**
 * The detail of a list entry, made from its argument, where the list joined the entry's fields
 * (name, number, street, postcode, town) with commas: one paragraph each. Nothing is fetched.
 */
public class DetailAction extends TextPage {

	private static final long serialVersionUID = 1L;

	public DetailAction(String code, String title) {
		super(code, title);
	}

	@Override
	public String searchList(String text) {
		if (arguments == null || arguments.length == 0)
			return "";
		StringBuilder b = new StringBuilder();
		for (String field : normalizeText(arguments[0]).split(","))
			if (!field.trim().equals(""))
				b.append("<p>").append(field.trim()).append("</p>");
		return b.toString();
	}
}
