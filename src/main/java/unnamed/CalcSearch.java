/*
 * Evaluates the arithmetic expression given as the first argument with a Calculator and returns
 * the result as a titled paragraph; the page reports itself as local and filtered.
 */
package unnamed;

/**
 * CalcSearch calculates an arithmetic statement.
 *
 */

public final class CalcSearch extends TextPage
{
	private static final long serialVersionUID = 1L;

	public CalcSearch()
	{
		this.item.name = SearchEngine.CALC.code;
		this.item.kind = String.valueOf(ContentType.CUSTIMIZED.ordinal());
		this.requestConfig.minCount = 0;
	}

	@Override
	public final void refreshCache()
	{
		this.logRequest();
		if (!this.isArticleMode())
		{
			this.item.value = SearchEngine.CALC.value;
		}
		this.output = SearchEngine.CALC.value;
	}


	@Override
	public final String evaluate(final String data)
	{
		if (this.handleForm())
		{
			return this.output;
		}
		String arithmeticStatement = this.arguments[0].trim();
		// If evaluation throws, the stack trace is printed and result keeps the incoming data, so
		// that text is shown instead.
		String result = data;
		try
		{
			final Calculator calculator = new Calculator();
			result = calculator.evaluate(arithmeticStatement);
		}
		catch (final Exception e)
		{
			e.printStackTrace();
		}
		return wrapTitle(wrapParagraph(result));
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
