package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Offers to add the podcast whose feed address is the argument to the user's list: reads the
 * feed's title, then links to PcAddDetailPage with "title|address".
 */
public final class PcAddPage extends AbstractListPage {
	private static final long serialVersionUID = 1L;
	private static final Pattern TITLE = Pattern.compile("(?s)<title>\\s*(?:<!\\[CDATA\\[)?(.*?)(?:\\]\\]>)?\\s*</title>");

	public PcAddPage() {
		super(ArticleItem.PCADD.code, ArticleItem.PCADD_DETAIL.code, ArticleItem.PCADD.title);
		setParentLink(ArticleItem.PCUSERLIST.code + "/blank", ArticleItem.PCUSERLIST.title);
	}

	@Override
	public final String searchList(String feed) {
		String url = arguments[0].trim();
		Matcher m = TITLE.matcher(feed);
		String name = m.find() ? EntityConverter.decodeHtmlEntities(m.group(1)).replace(",", "").replace("|", "").trim() : url;
		String entry = name + "|" + url;
		if (new Catalog(clientIp).contains("user.podcast", entry))
			return renderWithLabels(name + " est dans la liste de vos podcasts", params.url, params.label);
		addItemFull("Ajouter " + name + " \u00e0 la liste de mes podcasts", TextDecoder.encode(entry), "", getItem().getDerivedName());
		return renderWithLabels(name, params.url, params.label);
	}
}
