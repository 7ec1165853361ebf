package unnamed;

import java.util.Currency;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Currency converter: the argument is an amount and a currency ("100 USD", "50 livres"; no amount:
 * 1). Lists the currencies of the European Central Bank's daily rates whose code or French name
 * matches, each opening MoneyDetailPage with "amount!!code".
 */
public final class MoneyPage extends TextPage {
	private static final long serialVersionUID = 1L;

	/** Euro foreign exchange reference rates: units of each currency for 1 euro. */
	static final String RATES_URL = "https://www.ecb.europa.eu/stats/eurofxref/eurofxref-daily.xml";

	private static final Pattern RATE = Pattern.compile("currency=['\"]([A-Z]{3})['\"]\\s+rate=['\"]([0-9.]+)['\"]");
	private static final Pattern AMOUNT = Pattern.compile("\\d+(?:[.,]\\d+)?");

	public MoneyPage() {
		super(SearchEngine.MONEY.code, SearchEngine.MONEY.value + "\n");
		record.derivedName = SearchEngine.MONEY_DETAIL.code;
		requestConfig.setUrl(RATES_URL);
		requestConfig.minCount = 1;
	}

	@Override
	public final String searchList(String text) {
		String input = normalizeText(arguments[0]).trim();
		Matcher m = AMOUNT.matcher(input);
		String amount = m.find() ? m.group().replace(',', '.') : "1";
		String[] words = TextUtils.foldAccents(m.replaceFirst(" ")).split("[\\s,]+");
		int count = 0;
		for (String code : rates(text).keySet()) {
			String name = TextUtils.foldAccents(name(code));
			boolean matches = true;
			for (String w : words)
				if (!w.equals("") && !w.equalsIgnoreCase(code))
					matches &= name.contains(w.length() > 3 && w.endsWith("s") ? w.substring(0, w.length() - 1) : w);
			if (matches) {
				addItem(name(code) + " (" + code + ")", amount + "!!" + code);
				count++;
			}
		}
		if (count == 0) {
			requestSpec.list = null;
			return "<p>Aucune devise ne correspond à votre saisie. Saisissez un montant et une devise, par exemple 100 USD.</p>";
		}
		String title = count + " devise" + (count > 1 ? "s" : "");
		return renderWithLabels(isArticleMode() ? title : getItem().getValue().trim() + " - " + title, "", "");
	}

	/** The rates of a daily rates file, euro (1) first; empty when the file holds none. */
	static Map<String, Double> rates(String xml) {
		Map<String, Double> rates = new LinkedHashMap<String, Double>();
		Matcher m = RATE.matcher(xml);
		while (m.find()) {
			if (rates.isEmpty())
				rates.put("EUR", 1.0);
			rates.put(m.group(1), Double.valueOf(m.group(2)));
		}
		return rates;
	}

	/** The French name of a currency, or its code when unknown. */
	static String name(String code) {
		try {
			return Currency.getInstance(code).getDisplayName(Locale.FRENCH);
		} catch (IllegalArgumentException e) {
			return code;
		}
	}

	static String format(double amount) {
		return String.format(Locale.FRANCE, "%.2f", amount);
	}
}
