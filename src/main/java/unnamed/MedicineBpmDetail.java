/*
 * Lists the notice sections of one medicine from the public medicines database. setArguments keeps
 * only the query part of a single argument. searchList parses heading links in document order and
 * adds each as an item pointing to the source URL plus its tag. getSourceInfo derives a source key
 * from the value after specid.
 */
package unnamed;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;

/**
 * Détail d'une page d'un médicament du BPM.
 */
public final class MedicineBpmDetail extends AbstractTablePage implements Serializable {

	private static final long serialVersionUID = 1L;

	private String url = "http://base-donnees-publique.medicaments.gouv.fr/affichageDoc.php?%1&typedoc=N";
	
	private LinkFilter titleFilter = new LinkFilter(
			new String[]{"<h1", "<h2"}, 
			new String[]{"</h1>", "</h2>", "</a>"});
	
	public MedicineBpmDetail() {
		record.kind = String.valueOf(ViewType.LIST_CUSTOM.ordinal());
		record.name = PageId.BPM_DETAIL.code;
		record.derivedName = PageId.BPM_DETAIL_DETAIL.code;
		requestConfig.setUrl(url);
		record.title = PageId.BPM.title;
		requestConfig.charset="iso-8859-1";
		linkFilter.copyFrom(titleFilter);
		sourceState.enabled = false;
	}
	
	@Override
	public final String searchList(String html) {
		int itemCount = 0;
		JourneyParser parser = new JourneyParser(html, linkFilter, getPageUrl());
		parser.followLinks = true;
		parser.keepOrder = true;
		ArrayList<SearchResult> links = parser.parse();
		itemCount=links.size();
		for (int i=0;i<itemCount;i++) {
			SearchResult item = links.get(i);
			String title = item.content;
			title = HtmlUtils.stripHtml(title).trim();
			// Titles of three characters or fewer, and those starting with Sommaire or Base, are
			// not listed. They still count in itemCount and in the heading.
			if (title.length()>3) {
				if (title.startsWith("Sommaire") || title.startsWith("Base ")) {
					continue;
				}
				addItem(title, getSourceUrl()+"!!"+item.tag, item.getCategory());
			}
		}
		entryCount = itemCount;
		String content = "";
		if (itemCount!=0) {
			String suffix = "";
			if (itemCount>1) {
				suffix = "s";
			}
			// For 3 links this gives "3 pages", and for 1 link "1 page". Outside article mode the
			// record value is put in front.
			String title = MessageFormat.format("{0} page{1}", itemCount, suffix);
			if (!isArticleMode()) {
				title = record.getValue()+" - " + title;
			}
			String searchUrl = PageId.BPM.code+"/0";
			content = renderWithLabels(title, searchUrl, PageId.BPM.title);
		} else {
			content = ".#*<p>Aucune notice disponible pour ce médicament</p>";
			sourceState.list = null;
		}
		return content;
	}
	
	@Override
	public final boolean isHtmlOutput() {
		return true;
	}

	@Override
	public final void setArguments(String[] argumentArray) {
		if (argumentArray.length==1) {
			String tag = argumentArray[0];
			// Without a "?", indexOf returns -1, so p is 0 and the whole tag is kept. "a.php?x=1"
			// becomes "x=1".
			int p = tag.indexOf("?")+1;
			argumentArray[0] = tag.substring(p);
		}
		super.setArguments(argumentArray);
	}
	
	@Override
	public final SourceInfo getSourceInfo() {
		String str = arguments[0];
		int po = str.indexOf("specid");
		if (po!=-1) {
			// Skips "specid" plus one more character, so "specid=123" yields "123".
			String str2 = str.substring(po+7);
			return new SourceInfo(str2, 168, "quotidien", "bpm");
		}
		return new SourceInfo();
	}

}
