/*
 * Sets up a list page that fetches a fixed journals page as ISO 8859-1 with no query parameters,
 * keeps the text between the ul markers and takes items bounded by li tags. The record carries the
 * journals code and label and points to the detail code, while the source id reports the parent
 * VESINET code.
 */
package unnamed;

import java.io.Serializable;

public final class VesinetJournals extends AbstractListPage implements Serializable {
	
	private static final long serialVersionUID = 1L;
	private LinkFilter itemTags = new LinkFilter(
			new String[] { "<li>"}, new String[] { "</li>" });
	private String journalsUrl = "http://www.bsvesinet.fr/dalvevo/vesinetj.php";
	private FilterPair ulTags = new FilterPair(new String[]{"<ul>"}, new String[]{"/ul>"});

	public VesinetJournals() {
		super();
		// Unlike the copyFrom used by the sibling pages, this assigns the li end tags to blocked
		// and the start tags to allowed of the inherited linkFilter by hand.
		linkFilter.blocked = itemTags.getEnds();
		linkFilter.allowed = itemTags.getStarts();
		this.queryParams.setUrl(journalsUrl);
		this.queryParams.setParams(null);
		this.blockFilter.start = ulTags.start();
		this.blockFilter.end = ulTags.end();
		this.queryParams.encoding = "iso-8859-1"; //  ISO 8859-1 (Latin-1)
		this.record.label = DetailType.VESINETJOURNAUX.code;
		this.record.detail = DetailType.VESINET_DETAIL.code;
		this.record.value = DetailType.VESINETJOURNAUX.label;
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
		// Returns the parent VESINET code rather than the journals code held in record.label.
		return DetailType.VESINET.code;
	}

}
