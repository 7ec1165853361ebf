/*
 * Sets up a list page for a fixed news page read as ISO 8859-1 with no query parameters, keeping
 * the text between the ul markers and taking items bounded by li tags. The record carries the news
 * code and label and the detail code, and the source id reports the parent VESINET code.
 */
package unnamed;

import java.io.Serializable;

public final class VesinetNews extends AbstractListPage implements Serializable{
	
	private static final long serialVersionUID = 1L;
	private LinkFilter itemTags = new LinkFilter(
			new String[] { "<li>"}, new String[] { "</li>" });
	private String newsUrl = "http://www.bsvesinet.fr/dalvevo/vesinetn.php";
	private FilterPair ulTags = new FilterPair(new String[]{"<ul>"}, new String[]{"/ul>"});

	public VesinetNews() {
		super();
		// copyFrom loads the li pair into linkFilter, and below the ul pair into blockFilter,
		// where VesinetJournals sets each field by hand.
		this.linkFilter.copyFrom(itemTags);
		this.queryParams.setUrl(newsUrl);
		this.queryParams.setParams(null);
		this.blockFilter.copyFrom(ulTags);
		this.queryParams.encoding = "iso-8859-1"; //  ISO 8859-1 (Latin-1)
		this.record.label = DetailType.VESINETNEWS.code;
		this.record.detail = DetailType.VESINET_DETAIL.code;
		this.record.value = DetailType.VESINETNEWS.label;
	}

	@Override
	public final boolean isFiltered() {
		return true;
	}

	/**
	 * return vesinet code
	 */
	@Override
	public final String getSourceId() {
		// Returns the parent VESINET code, not the news code stored in record.label.
		return DetailType.VESINET.code;
	}
}
