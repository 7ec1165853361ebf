/*
 * Configures a translation request and cleans both its input and its reply. The constructor and
 * prepareQuery each set the record name and title from isInternalApi(), so a change to that flag
 * after construction is picked up on the next query. prepareQuery may swap the query text for the
 * clipboard, then flattens line breaks and strips brackets before passing the arguments up.
 * decorate pulls the translated fragments out of the bracketed reply, and the handled flag
 * switches both decorate and isHtmlOutput.
 */
package unnamed;

public final class GoogleTranslator extends ConnexionSearch {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Fixed key=value pairs are mixed with bare names; the whole array is handed to
	 * requestConfig.setParams in the constructor.
	 */
	private String[] translateParams = new String[]{"client=gtx", "sl", "tl", "dt=t", "q"};
	private String translateUrl =  "https://translate.googleapis.com/translate_a/single?client=gtx";
	
	public GoogleTranslator() {
		super();
		if (this.isInternalApi()) {
			super.record.name = ExternalService.IGOOGLETRANSLATE.code;
			super.record.value = ExternalService.IGOOGLETRANSLATE.title;
		} else {
			super.record.name = ExternalService.GOOGLETRANSLATE.code;
			super.record.value = "";
		}
		this.requestConfig.setUrl(translateUrl);
		this.requestConfig.type = "1";
		this.requestConfig.setParams(translateParams);
		this.requestConfig.minCount = 0;
	}

	@Override
	public final String decorate(String content) {
		// When handled is set the reply is passed through untouched, the same flag that makes
		// isHtmlOutput report HTML.
		if (this.handled) return content;
		String[] items = content.split("\\[");
		String ct = "";
		for (int i = 0; i < items.length; i++) {
			String item = items[i].trim();
			if (item.length() == 0) continue;
			// Pieces containing an empty-string pair closed by a bracket carry no fragment and are
			// dropped.
			if (item.contains("\",\"\"]")) continue;
			// keep the translated fragment in front of the first "\",\"" separator
			int last = item.indexOf("\",\"");
			if (last != -1) {
				item = item.substring(0, last).trim();
			} else {
				continue;
			}
			// Removes quotes and the two-character sequence backslash-n, not real newlines.
			String cmp = item.replaceAll("\"", "").replace("\\n", "");
			int pos = cmp.indexOf(" ");
			// Short tokens and anything with a space are kept, so a single unbroken token of 26 or
			// more characters is dropped; for example "Bonjour le monde","Hello world" yields
			// #*Bonjour le monde.
			if (cmp.length() < 26 || pos != -1) {
				ct += "#*" + cmp.trim();
			}
		}
		return ct;
	}
	
	@Override
	public final String getSourceText() {
		return this.isInternalApi() ? this.getOutput() : "";
	}
	
	@Override
	public final void prepareQuery(String[] arguments) {
		if (this.isInternalApi()) {
			super.record.name = ExternalService.IGOOGLETRANSLATE.code;
			super.record.value = ExternalService.IGOOGLETRANSLATE.title;
		} else {
			super.record.name = ExternalService.GOOGLETRANSLATE.code;
			super.record.value = "";
		}
		if (arguments.length >= 3) {
			String item = arguments[2];
			if (!this.isInternalApi()) {
				// Only outside the internal API does this marker word pull the query from the
				// clipboard, whose reader returns an empty string when it has no text.
				if (item.equals("localisateurgoogletranslate")) {
					try {
						String ct = SystemClipboard.getClipboard();
						if (ct != null) {
							arguments[2] = ct;
						}
					} catch (Exception exception) {
						// do nothing
					}
				}
			}
			/* TURN LINE BREAKS AND SENTENCE ENDS INTO COMMAS, REMOVE BRACKETS AND BRACES, COLLAPSE DOUBLE SPACES */
			item = arguments[2].replace(". ", "., ")
				.replace(".\n", "., ").replace(".\r", "., ").replace("\n", "., ")
				.replace(". ", "., ").replace("\r", "")
				.replaceAll("(\\[)|(\\])|(\\{)|(\\})", "")
				.replaceAll("  ", " ");
			// The array is changed in place, so the caller also sees the cleaned text, e.g.
			// Hi.\nThere [x] becomes Hi., There x.
			arguments[2] = item;
		}
		super.prepareQuery(arguments);
	}
	
	@Override
	public final boolean usesInternalApi() {
		return this.isInternalApi();
	}
	
	/** The language form (ContentLoader.handleForm) keeps its HTML in mode h. */
	@Override
	public final boolean isHtmlOutput() {
		return this.handled;
	}

	@Override
	public final boolean isSelectable() {
		return false;
	}
}
