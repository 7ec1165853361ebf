/*
 * Sets how a single record page is cut down for display. The record-number span is added to the
 * tag filter, the block runs from the heading to the form or section, and text splitting starts at
 * the info div. A link back to the source page is added only in detail view, and caching is on
 * only in mode "a".
 */
package unnamed;

import java.io.Serializable;

public final class BnfaDetail extends AbstractTablePage implements Serializable {
	private static final long serialVersionUID = 1L;
	private ConnectionFilter numeroTags = new ConnectionFilter(new String[]{"<span class=\"numero","</span>"});
	private FilterPair sectionTags = new FilterPair(new String[]{"<h1>","<h1>"},new String[]{"#<form","<section"});
	private SplitFilter infoTags = new SplitFilter(new String[]{"<div class=\"info\">","#*","Ajouter à une liste",""});
	public BnfaDetail() {
		this.tagFilter.addTags(numeroTags.getTags());
		this.blockFilter.items = sectionTags.items();
		this.blockFilter.body = sectionTags.body();
		this.textUtils.tags = infoTags.tags;
		sourceState.list = DetailType.BNFA_DETAIL.code;
		sourceState.title = DetailType.BNFA.description+"\n";
	}
	@Override
	protected final String appendSourceLink(String output) {
		if (isDetailView()) {
			// source.url is the page the record was read from, so the link points back to it.
			return output+"\nTéléchargement de l'ouvrage à partir du site <a href=\""+source.url+"\">BNFA</a>";
		}
		return output;
	}
	@Override
	public final boolean isCacheable() {
		return mode.equals("a");
	}
	@Override
	public final boolean isSearchable() {
		return true;
	}
}
