package unnamed;

/**
 * Target/replacement pairs applied in order to a text, as SplitFilter.
 */
public class TextCleaner extends SplitFilter {

	private static final long serialVersionUID = 1L;

	public TextCleaner(String[] pairs) {
		super(pairs);
	}
}
