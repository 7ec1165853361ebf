/*
 * Reads "amount!!code" from the arguments, looks the code up in the map MoneyPage.rates builds
 * from the fetched rates file, and returns HTML paragraphs. For EUR it lists the amount in every
 * other currency of the file. Otherwise it gives both directions and then a line with the rate and
 * the file's date.
 */
package unnamed;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The conversion MoneyPage's entry asks for ("amount!!code"): the amount in euros and back, from
 * the European Central Bank's daily rates; for the euro, the amount in every currency.
 */
public final class MoneyDetailPage extends TextPage {
	private static final long serialVersionUID = 1L;

	/**
	 * Captures year, month and day of the file's time attribute; they are printed as
	 * day/month/year.
	 */
	private static final Pattern DAY = Pattern.compile("time=['\"](\\d{4})-(\\d{2})-(\\d{2})['\"]");

	public MoneyDetailPage() {
		super(SearchEngine.MONEY_DETAIL.code, SearchEngine.MONEY_DETAIL.value + "\n");
		requestConfig.setUrl(MoneyPage.RATES_URL);
		requestConfig.minCount = 2;
	}

	@Override
	public final String searchList(String text) {
		// Joining then splitting accepts both one "100!!USD" argument and separate arguments:
		// ["100", "USD"] also becomes "100!!USD".
		String[] a = normalizeText(String.join("!!", arguments)).split("!!");
		// A decimal comma is accepted, so "12,5" parses as 12.5.
		double amount = Double.parseDouble(a[0].trim().replace(',', '.'));
		// With no code part the amount is taken as euros, which lists every currency.
		String code = a.length > 1 ? a[1].trim().toUpperCase() : "EUR";
		Map<String, Double> rates = MoneyPage.rates(text);
		Double rate = rates.get(code);
		// Only letters of the unknown code are echoed into the HTML.
		if (rate == null)
			return "<p>Devise inconnue : " + code.replaceAll("[^A-Z]", "") + ".</p>";
		String sum = MoneyPage.format(amount) + " ";
		StringBuilder b = new StringBuilder();
		// Example with USD at 1.08: 100 USD = 92,59 EUR and 100 EUR = 108,00 USD, both formatted
		// with the French decimal comma.
		if (code.equals("EUR"))
			for (Map.Entry<String, Double> r : rates.entrySet()) {
				// EUR is skipped because rates always puts it first at 1.0.
				if (!r.getKey().equals("EUR"))
					b.append("<p>").append(sum).append("EUR = ").append(MoneyPage.format(amount * r.getValue())).append(' ')
							.append(r.getKey()).append(", ").append(MoneyPage.name(r.getKey())).append("</p>");
			}
		else
			b.append("<p>").append(sum).append(code).append(" = ").append(MoneyPage.format(amount / rate))
					.append(" EUR</p><p>").append(sum).append("EUR = ").append(MoneyPage.format(amount * rate))
					.append(' ').append(code).append("</p>");
		Matcher d = DAY.matcher(text);
		// Only non-euro conversions get the rate line; the date comes from the first time
		// attribute found.
		if (d.find() && !code.equals("EUR"))
			b.append("<p>Taux de la Banque centrale européenne du ").append(d.group(3)).append('/').append(d.group(2))
					.append('/').append(d.group(1)).append(" : 1 EUR = ").append(String.valueOf(rate).replace('.', ',')).append(' ').append(code)
					.append("</p>");
		return b.toString();
	}
}
