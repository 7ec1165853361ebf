/*
 * Reads a cinema page's HTML, turns the lines after the accessibility marker into an HTML list,
 * and appends the cinema's address after that list. parseAddress only stores the address in a
 * field and returns an empty string, so searchList includes the address only when parseAddress ran
 * earlier on the same instance. The constructor points the request at a URL template with a %1
 * slot and copies the accessibility block filter and the address patterns into the inherited
 * filters.
 */
package unnamed;

public final class UgcCinemaInfo extends TextPage {
	private static final long serialVersionUID = 1L;
	private static String baseUrl = DeliveryMode.UGC.label + "\n";
	private HtmlBlockFilter accessibilityFilter = new HtmlBlockFilter(new String[] {"!<h3 class=\"title\"> Accessibilit\u00e9 "}, new String [] {"!</section>"});
	private TextUtils addressFilter = new TextUtils(new String[] {"<div", "#*<br/><div"});
	private String address = "";
	private String urlTemplate = "https://www.ugc.fr/cinema.html?id=%1";

	public UgcCinemaInfo() {
		super(DeliveryMode.UGC.url, baseUrl);
		requestConfig.setUrl(urlTemplate);
		requestConfig.followLinks = true;
		requestSpec.enabled = true;
		resultFilter.patterns = addressFilter.items;
		blockFilter.copyFrom(accessibilityFilter);
	}

	@Override
	public String parseAddress(String html) {
		String stag = "<p class=\"cinema-address\">";
		int pos = html.indexOf(stag);
		if (pos != -1) {
			pos += stag.length();
			int epos = html.indexOf("</p>", pos);
			if (epos != -1) {
				address = html.substring(pos, epos);
				// The spaced form is replaced first, because replacing "<br>" alone would leave a
				// space before each comma.
				address = address.replace(" <br>", ",").replace("<br>", ",");
			}
		}
		return "";
	}
	
	@Override
	public String searchList(String html) {
		int pos = html.indexOf("ficientes visuelles");
		if (pos != -1) {
			pos = html.indexOf("<br/>", pos);
			if (pos != -1) {
				int epos = html.indexOf("</div>", pos);
				if (epos != -1) {
					// The kept slice runs from the first <br/> after the marker up to the next
					// </div>, and if any of the three searches fails, html passes through
					// unchanged.
					html = html.substring(pos, epos);
					String[] lines = html.split("<br/>");
					if (lines.length > 0) {
						html = "<ul>";
						for (int i = 0; i < lines.length; i++) {
							// Pieces that are exactly "#*" are dropped, and each other piece
							// becomes its own list item.
							if (lines[i].equals("#*")) {
								continue;
							}
							html += "\n<li>" + lines[i] + "</li>";
						}
						html += "</ul>";
						System.out.println(html);
					}
				}
			}
		}
		if (!address.equals("")) {
			html += "\n<p>Adresse : " + address.trim() + "</p>";
		}
		return html;
	}
	
	@Override
	public boolean isSortable() {
		return isHtmlMode();
	}
	
	@Override
	public boolean isSingleStep() {
		return true;
	}
	
	@Override
	public String getSuffix() {
		return "";
	}
	
	@Override
	public CacheRequest getFeedSettings() {
		return new CacheRequest("%1", 3, "quotidien", "ugc");
	}
}
