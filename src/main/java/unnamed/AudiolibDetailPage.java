/*
 * Sets up an HTML detail page whose block filter starts at an h1 heading and ends at the sharing
 * div or an h3. It swaps the inherited text markers for its own pairs, each marker followed by the
 * same marker prefixed with a newline and "#*". The content gets a link to the configured URL
 * appended.
 */
package unnamed;

import java.io.Serializable;

public final class AudiolibDetailPage extends AbstractTablePage implements Serializable {

	private static final long serialVersionUID = 1L;

	private HtmlBlockFilter headingFilter = new HtmlBlockFilter(new String[] {
			"<h1" }, new String[] { "!<div class=\"group-livre-partage",
			"<h3" });

	private TextUtils endMarkers = new TextUtils(new String[] { "</h2>",
			"</h2>\n#*", // fin titre
			"Durée :", "\n#*Durée :", // couper durée
			"Laissez un avis</a>", "\n#*</a>", // couper liens
			"<div class", "\n#*<div class",// couper interface
			"<br />", "\n#*<br />" });

	public AudiolibDetailPage() {
		// couper les filtres
		this.textUtils.items = this.endMarkers.items;

		this.htmlFilter.add(this.headingFilter);

		this.record.name = Category.AUDIOLIB_RAYON_DETAIL.url;

		this.record.value = Category.AUDIOLIB_RAYON_DETAIL.title + "\n";
	}

	@Override
	protected final String decorateContent(String text) {
		// The link uses the inherited mode field.
		return text + this.pageBuilder.buildLink(this.config.url, mode);
	}

	@Override
	public final String getUrl() {
		return super.getUrl();
	}

	@Override
	public final boolean isHtmlOutput() {
		return true;
	}

}
