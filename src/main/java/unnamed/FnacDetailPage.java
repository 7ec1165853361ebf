/*
 * Configures an HTML product detail page by loading keyword tags and four marker groups into the
 * inherited block filter: start, title, end and paragraph-end markers. The record name and title
 * come from the FNAC detail category, and the content gets a link to the configured URL appended.
 */
package unnamed;

import java.io.Serializable;

public final class FnacDetailPage extends AbstractTablePage implements
		Serializable {

	private static final long serialVersionUID = 1L;

	private String[] startMarkers = new String[] {
			"<div class=\"f-productHeader-additionalInformation",
	};

	private String[] endMarkers = new String[] { "</div>" };

	private String[] titleMarkers = new String[] { "<h2 class=\"productStrate__title\">" };

	private String[] paragraphEndMarkers = new String[] {
			"</p>"
			 };

	private TagFilter keywords = new TagFilter(new String[] { "Profitez du ",
			"Caractéristiques</div>" });

	public FnacDetailPage() {
		// keywords
		this.tagFilter.tags = this.keywords.getTags();

		// marker lists of the block filter, with escaped markers
		HtmlBlockFilter filter = this.htmlFilter;
		// The null check sits in each loop condition, so a null or empty marker array adds
		// nothing.
		for (int i = 0; this.startMarkers != null && i < this.startMarkers.length; i++) {
			// Each stored marker is the filter's escaped form of the text with every backslash
			// then removed.
			filter.startTags.add(filter.tools.escape(this.startMarkers[i]).replace("\\", ""));
		}
		for (int i = 0; this.titleMarkers != null && i < this.titleMarkers.length; i++) {
			filter.titleTags.add(filter.tools.escape(this.titleMarkers[i]).replace("\\", ""));
		}
		for (int i = 0; this.endMarkers != null && i < this.endMarkers.length; i++) {
			filter.endTags.add(filter.tools.escape(this.endMarkers[i]).replace("\\", ""));
		}
		for (int i = 0; this.paragraphEndMarkers != null && i < this.paragraphEndMarkers.length; i++) {
			// Paragraph-end markers go into closingTags, not endTags, which holds only the div
			// close.
			filter.closingTags.add(filter.tools.escape(this.paragraphEndMarkers[i]).replace("\\", ""));
		}

		this.record.name = Category.FNAC_RAYON_DETAIL.url;

		this.record.value = Category.FNAC_RAYON_DETAIL.title + "\n";
	}

	@Override
	protected final String decorateContent(String text) {
		return text + this.pageBuilder.buildLink(this.config.url, super.mode);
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
