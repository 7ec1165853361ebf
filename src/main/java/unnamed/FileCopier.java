package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Files the pages bring in: unzips a book, downloads a file into source.baseDir, signs in to a
 * library; and reads the calculator's expressions (parse).
 */
public final class FileCopier {

	public DownloadConfig source = new DownloadConfig();
	public String result = "";
	private DefaultHttpClient client;
	private String text;
	private int pos;

	public FileCopier() {
	}

	/**
	 * Unzips through the archive's central directory, for the archives a streamed read finds no entry
	 * in; entries that would land outside outputFolder are skipped.
	 */
	public FileCopier(String zipFile, String outputFolder) throws IOException {
		String root = new File(outputFolder).getCanonicalPath() + File.separator;
		try (ZipFile zip = new ZipFile(new File(zipFile), Charset.forName("Cp437"))) {
			for (ZipEntry entry : Collections.list(zip.entries())) {
				File file = new File(outputFolder, entry.getName());
				if (!file.getCanonicalPath().startsWith(root))
					continue;
				if (entry.isDirectory())
					file.mkdirs();
				else {
					file.getParentFile().mkdirs();
					Files.copy(zip.getInputStream(entry), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
				}
			}
		}
		result = outputFolder;
	}

	public void setClient(DefaultHttpClient client) {
		this.client = client;
	}

	/**
	 * Saves the file at url (unzipped when source.unzipDir is set); result is the message to read. A
	 * bare file name (VesinetDetail's "<id>.zip") names no site to fetch from: nothing is fetched.
	 */
	public void download(DefaultHttpClient client, String url) {
		if (url.indexOf("://") == -1)
			return;
		PageFetcher fetcher = new PageFetcher();
		fetcher.config = source;
		fetcher.downloadFile(client != null ? client : this.client, url, "");
		result = fetcher.message;
		if (fetcher.downloadDir.equals(""))
			throw new ConnectionException(result);
	}

	/** See PageFetcher.fetch; result is the page (or the download message). */
	public void login(String url, List fields, String[] values, String charset, boolean download) {
		PageFetcher fetcher = new PageFetcher();
		fetcher.config = source;
		fetcher.fetch(url, null, fields, values, charset, download);
		result = fetcher.output;
	}

	/**
	 * Reads numbers, parentheses, the constants and the functions and binary operators of
	 * OperatorRegistry: ^ (right to left) binds tighter than a leading minus, then * and /, then + and
	 * -; a function takes the number or parenthesis after it ("sqrt4", "cos(0)"); the longest symbol
	 * wins ("log10" over "log").
	 */
	public Evaluable parse(String expression) {
		text = expression;
		pos = 0;
		Evaluable e = sum();
		if (pos < text.length())
			throw error();
		return e;
	}

	private Evaluable sum() {
		Evaluable e = product();
		while (pos < text.length() && "+-".indexOf(text.charAt(pos)) != -1)
			e = new Expression(binary(), e, product());
		return e;
	}

	private Evaluable product() {
		Evaluable e = signed();
		while (pos < text.length() && "*/".indexOf(text.charAt(pos)) != -1)
			e = new Expression(binary(), e, signed());
		return e;
	}

	private Evaluable signed() {
		if (pos < text.length() && text.charAt(pos) == '-')
			return new Expression(binary(), new ValueNode(0), signed());
		Evaluable e = primary();
		if (pos < text.length() && text.charAt(pos) == '^')
			return new Expression(binary(), e, signed());
		return e;
	}

	private Operator binary() {
		String symbol = text.substring(pos, ++pos);
		for (Object o : OperatorRegistry.getInstance().getBinaryOperators())
			if (((Operator) o).getSymbol().equals(symbol))
				return (Operator) o;
		throw error();
	}

	private Evaluable primary() {
		if (pos >= text.length())
			throw error();
		char c = text.charAt(pos);
		if (c == '(') {
			pos++;
			Evaluable e = sum();
			if (pos >= text.length() || text.charAt(pos) != ')')
				throw error();
			pos++;
			return e;
		}
		if (Character.isDigit(c) || c == '.') {
			int start = pos;
			while (pos < text.length() && (Character.isDigit(text.charAt(pos)) || text.charAt(pos) == '.'))
				pos++;
			try {
				return new ValueNode(Double.parseDouble(text.substring(start, pos)));
			} catch (NumberFormatException e) {
				throw error();
			}
		}
		String best = "";
		Object found = null;
		OperatorRegistry registry = OperatorRegistry.getInstance();
		for (Object o : registry.getFunctions())
			if (text.startsWith(((Operator) o).getSymbol(), pos) && ((Operator) o).getSymbol().length() > best.length()) {
				best = ((Operator) o).getSymbol();
				found = o;
			}
		for (Object k : registry.constants.keySet())
			if (text.startsWith((String) k, pos) && ((String) k).length() > best.length()) {
				best = (String) k;
				found = registry.constants.get(k);
			}
		if (found == null)
			throw error();
		pos += best.length();
		return found instanceof Operator ? new Expression((Operator) found, primary()) : (Evaluable) found;
	}

	private EvaluationException error() {
		return new EvaluationException("Erreur : expression incorrecte " + text);
	}
}
