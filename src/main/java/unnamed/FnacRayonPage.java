/*
 * Lists the links of one FNAC section page. setArguments picks the section and an optional page
 * suffix and appends them to the request URL. searchList parses the anchors, excluding those
 * containing the listed words. Ordinary links become counted results, and paging links become
 * section links whose argument is "index!!url". When no ordinary link is found, the list is
 * disabled and the message page text is returned. The parent link to the tree page is set both at
 * construction and on each search.
 */
package unnamed;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;

public final class FnacRayonPage extends AbstractListPage implements
		Serializable {

	private static final long serialVersionUID = 1L;

	private UrlFilter pageFilter = new UrlFilter(new String[] { "<a " },
			new String[] { "</a>" }, new String[] { // exclure les liens genre
					"NonApplicableNonApplicable", "PageIndex" }, null); // PageIndex=a

	/**
	 * Selects a name/title pair in RAYONS_FNAC.pairs, which stores names at even and titles at odd
	 * positions.
	 */
	private int rayonIndex = 0;

	private TextUtils pageUrls = new TextUtils(new String[] {
			"lu/Livres-audio#", "lu/Livres-audio?PageIndex=1#", // derniere page
							"Lu/Livres-audio#",
							"Lu/Livres-audio?PageIndex=1#" });

	public FnacRayonPage() {
		this.record.copyFrom(Category.FNAC_RAYON);
		this.record.kind = String.valueOf(ContentType.LIST_CUSTOM.ordinal());
		this.textUtils.items = this.pageUrls.items;
		this.urlFilter.add(this.pageFilter);
		super.setParentLink(MenuCategory.COMMERCE.code + "/" + Category.FNAC_TREE.url,
				Category.FNAC_TREE.title);
	}

	@Override
	public final String searchList(String input) {
		super.setParentLink(MenuCategory.COMMERCE.code + "/" + Category.FNAC_TREE.url,
				Category.FNAC_TREE.title);
		PageParser parser = new PageParser(input, this.pageFilter,
				requestConfig.getUrl());
		parser.ordered = true;
		ArrayList elements = parser.parse();
		int lineNumber = 0;
		// On page 2 a "Première page" link is added, e.g. "...?PageIndex=2" becomes
		// "...?PageIndex=1". replace changes every "Index=2" in the URL.
		if (this.config.url.indexOf("?PageIndex=2") != -1) {
			String field = this.config.url.replace("Index=2", "Index=1");
			addResult("Première page", this.rayonIndex + "!!" + field, "",
					Category.FNAC_RAYON.url);
		}
		for (int i = 0; i < elements.size(); i++) {
			HtmlElement item = (HtmlElement) elements.get(i);
			String title = item.title;
			String url = item.url;
			String field = item.url.trim();
			// Only links without "?PageIndex=" count as results.
			if (url == null || field.indexOf("?PageIndex=") == -1) {
				addResult(title, field);
				lineNumber++;
			} else {
				System.out.println(title.indexOf("Texte ") + " " + title);
				// Paging links whose title contains "Texte " are dropped.
				if (title.indexOf("Texte ") == -1) {
					addResult(title, this.rayonIndex + "!!" + field, "",
							Category.FNAC_RAYON.url);
				}
			}
		}
		// resultCount excludes paging links.
		this.resultCount = lineNumber;
		if (lineNumber == 0) {
			String message = this.messagePage.text;
			this.requestSpec.list = null;
			this.requestSpec.enabled = false;
			return message;
		}
		// The pattern gets the count and a plural suffix: 1 gives "", 3 gives "s".
		String message = MessageFormat.format(getMessagePattern(), lineNumber,
				lineNumber == 1 ? "" : "s");
		// Without a source name, the message is prefixed by the record value, which is "section
		// title - FNAC title".
		if (!hasSourceName()) {
			message = this.record.getValue() + " - " + message;
		}
		return formatTitle(message);
	}

	/**
	 * @parm1 index du rayon; parm2: numéro de la page
	 */
	@Override
	public final void setArguments(String[] parameters) {
		if (parameters != null && parameters.length != 0) {
			try {
				// An index past the last pair resets to 0. With 10 entries, 5 sections, index 5
				// becomes 0, as does a non-numeric value.
				this.rayonIndex = Integer.valueOf(parameters[0]);
				if (this.rayonIndex >= Category.RAYONS_FNAC.pairs.length >> 1)
					this.rayonIndex = 0;
			} catch (NumberFormatException e) {
				this.rayonIndex = 0;
			}
			// Index 2 reads the name at pairs[4] and, below, the title at pairs[5].
			String name = Category.RAYONS_FNAC.pairs[this.rayonIndex << 1];
			requestConfig.append(name);
		}
		// Runs even without parameters, using the current rayonIndex.
		this.record.value = Category.RAYONS_FNAC.pairs[(this.rayonIndex << 1) + 1]
				+ " - " + Category.FNAC_RAYON.title;
		// page suivante
		if (parameters.length == 2) {
			// The second parameter is appended after the section name as the page part.
			requestConfig.append(parameters[1]);
		}
		super.setArguments(parameters);
	}

	@Override
	public final String getUrl() {
		// Returns the URL accumulated by the appends in setArguments.
		return requestConfig.getUrl();
	}

	@Override
	public final boolean isHtmlOutput() {
		return true;
	}

}
