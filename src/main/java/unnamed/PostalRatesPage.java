package unnamed;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Postal rates of one table of postal-rates.txt, named by the list page's code. The list page offers
 * the weight bands, each opening the detail page with the band's highest weight; the detail page
 * takes a weight ("35", "35 g", "1,5 kg") and gives the price of each service in the first band
 * whose highest weight it does not exceed, a started gram counting as a whole one. Nothing is
 * fetched.
 */
public abstract class PostalRatesPage extends ValuePage {

	private static final long serialVersionUID = 1L;

	private static final Pattern WEIGHT = Pattern.compile("(\\d+(?:[.,]\\d+)?)\\s*(kg|kilos?|g|grammes?)?",
			Pattern.CASE_INSENSITIVE);

	private final String table;
	private final boolean detail;

	/** page is the list or the detail page of the table. */
	protected PostalRatesPage(SearchEngine page, SearchEngine list, SearchEngine detailPage) {
		super(page.code, page.value + "\n");
		table = list.code;
		detail = page == detailPage;
		if (detail)
			requestConfig.minCount = 1;
		else
			record.derivedName = detailPage.code;
	}

	@Override
	public final String buildResponse(String text) {
		List<String[]> rows = readTable(table);
		return detail ? rate(rows, normalizeText(arguments[0]).trim()) : bands(rows);
	}

	private String bands(List<String[]> rows) {
		for (int i = 1; i < rows.size(); i++)
			addItem("jusqu'à " + weight(Integer.parseInt(rows.get(i)[0])), rows.get(i)[0]);
		int n = rows.size() - 1;
		String title = n + " tranche" + (n > 1 ? "s" : "") + " de poids";
		return renderWithLabels(isArticleMode() ? title : getItem().getValue().trim() + " - " + title,
				SearchEngine.TARIFSPOSTAUXTREE.code, SearchEngine.TARIFSPOSTAUXTREE.value);
	}

	private static String rate(List<String[]> rows, String input) {
		int grams = grams(input);
		if (grams <= 0)
			return "<p>Poids incorrect. Saisissez un poids en grammes, par exemple 35, ou en kilos, par exemple 1,5 kg.</p>";
		String[] services = rows.get(0);
		for (int i = 1; i < rows.size(); i++) {
			String[] band = rows.get(i);
			int highest = Integer.parseInt(band[0]);
			if (grams <= highest) {
				StringBuilder b = new StringBuilder("<p>Pour " + weight(grams) + ", tranche jusqu'à " + weight(highest)
						+ " :</p>");
				for (int s = 1; s < band.length && s < services.length; s++)
					if (!band[s].equals(""))
						b.append("<p>").append(services[s]).append(" : ").append(band[s]).append(" €</p>");
				return b.toString();
			}
		}
		return "<p>Aucun tarif pour " + weight(grams) + " : le poids maximal est de "
				+ weight(Integer.parseInt(rows.get(rows.size() - 1)[0])) + ".</p>";
	}

	/** The weight in grams, rounded up; 0 when the text is no weight. */
	static int grams(String input) {
		Matcher m = WEIGHT.matcher(input.trim());
		if (!m.matches())
			return 0;
		double w = Double.parseDouble(m.group(1).replace(',', '.'));
		if (m.group(2) != null && m.group(2).toLowerCase().startsWith("k"))
			w *= 1000;
		return (int) Math.ceil(w);
	}

	static String weight(int grams) {
		return grams < 1000 ? grams + " g" : NumberFormat.getInstance(Locale.FRANCE).format(grams / 1000.0) + " kg";
	}

	/** The rows of a table: the service names, then the bands. */
	static List<String[]> readTable(String code) {
		List<String[]> rows = new ArrayList<String[]>();
		try (BufferedReader r = new BufferedReader(new InputStreamReader(
				PostalRatesPage.class.getResourceAsStream("postal-rates.txt"), StandardCharsets.UTF_8))) {
			boolean in = false;
			for (String line; (line = r.readLine()) != null;) {
				if (line.startsWith("#") || line.trim().equals(""))
					continue;
				if (line.startsWith("["))
					in = line.equals("[" + code + "]");
				else if (in)
					rows.add(line.split("\\|", -1));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return rows;
	}
}
