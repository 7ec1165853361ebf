package unnamed;

/**
 * The calculator of the web and mobile versions: it answers the operation with its result,
 * "12*(3+4) = 84", or the calculator's error message.
 */
public final class CalcAltSearch extends TextPage
{
	private static final long serialVersionUID = 1L;

	public CalcAltSearch()
	{
		super(SearchEngine.ICALC.code, SearchEngine.ICALC.value + "\n");
	}

	@Override
	public final void refreshCache()
	{
		this.logRequest();
		this.output = SearchEngine.ICALC.value;
	}

	@Override
	public final String evaluate(final String data)
	{
		if (this.handleForm())
		{
			return this.output;
		}
		final String operation = this.arguments[0].trim();
		final String result = new Calculator().evaluate(operation);
		return wrapTitle(wrapParagraph(result.startsWith("Erreur") ? result : operation + " = " + result));
	}

	@Override
	public final boolean isLocal()
	{
		return true;
	}

	@Override
	public final boolean isFiltered()
	{
		return true;
	}
}
