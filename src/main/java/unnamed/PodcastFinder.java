/*
 * Lists podcast feeds and, once one is chosen, turns the fetched page into numbered listen,
 * download, description and video links. setArguments picks a pair from the flat item list, or
 * takes a feed address, and sets selectedIndex. Both load and buildResults branch on that index:
 * while it is -1 nothing is fetched and the cleaned feed list is returned. Otherwise the source is
 * parsed as Atom entries or through PageRequest.fetch, ending in a result-count heading or the
 * message page body. applyRequestType fills and alphabetically regroups the item list that
 * setArguments later indexes.
 */
package unnamed;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PodcastFinder extends AbstractVideoSource {

	private static final long serialVersionUID = 1L;
	/**
	 * When true, an empty non-Atom result shows a fixed prompt asking the user to check the input,
	 * instead of the message page body.
	 */
	public boolean showNoResultMessage = false;
	public boolean skipDownloadLinks = false;
	/**
	 * Set to the request address each time a feed page is built; the non-Atom branch pairs it with
	 * the page title to form the saved-podcast key.
	 */
	public String currentUrl = "";
	/**
	 * -1 means list mode: load skips the fetch and buildResults returns the feed list. Otherwise
	 * it is the chosen pair index, or 0 when a feed address was given directly.
	 */
	private int selectedIndex = -1;
	public String title = "";
	/**
	 * When not empty, this adds one extra item, together with title and downloadType, ahead of the
	 * feed entries in both parsing branches.
	 */
	public String downloadUrl = "";
	public String downloadType = "";
	private TextDecoder decoder = new TextDecoder();
	/**
	 * When true, setArguments leaves selectedIndex and the request address untouched and only
	 * passes the tokens on.
	 */
	public boolean readOnly = false;

	public PodcastFinder() {
		super();
		record.value = "podcast";
		record.name = "podcast";
		record.derivedName = "podcast";
		record.kind = String.valueOf(ContentType.PODCAST.ordinal());
	}

	@Override
	public void setArguments(String[] tokens) {
		// Items are read in pairs, with the even position decoded as the feed address. Example:
		// six items give three pairs, so token "2" decodes item 4. Token "3" fails the bound
		// check, so selectedIndex stays 3 and the address is unchanged.
		if (!readOnly && tokens.length > 0) {
			try {
				selectedIndex = Integer.valueOf(tokens[0]);
				requestConfig.getUrl();
				List<String> items = requestConfig.getItems();
				if (selectedIndex < items.size() / 2) {
					String url = decoder.decode(items
							.get(selectedIndex * 2));
					requestConfig.setUrl(url);
				}
			} catch (Exception e) {
				// a feed URL was given instead of an index
				if (tokens[0].startsWith("http")) {
					// Non-numeric tokens arrive here through NumberFormatException. An index such
					// as -1 also arrives here, because get(-2) throws, and it ends as -1 unless
					// the token starts with http.
					selectedIndex = 0;
					requestConfig.setUrl(tokens[0]);
				} else
					selectedIndex = -1;
			}
		}
		// Always called, so the parent sees the tokens whether or not they were parsed here.
		super.setArguments(tokens);
	}

	@Override
	public boolean isSelectable() {
		return true;
	}

	@Override
	public String buildResults(String source) {
		// In list mode the suffixes are stripped in place, so the stored items themselves change
		// before buildPageList renders them.
		if (selectedIndex == -1) {
			List<String> items = requestConfig.getItems();
			// remove the replay / download suffixes from the titles
			for (int i = 0; i < items.size(); i++) {
				String t = items.get(i);
				t = t.replace("Le replay, t\u00e9l\u00e9chargement, podcast", "");
				t = t.replace("Le replay, t\u00e9l\u00e9chargement", "");
				items.set(i, t);
			}
			return buildPageList();
		} else {
			// The branch depends only on the request address containing .atom, not on the source
			// content.
			if (requestConfig.getUrl().indexOf(".atom") != -1) {
				// Atom feed
				PageRequest parser = new PageRequest(source, referer,
						requestConfig.getUrl());
				parser.addPattern("<entry>");
				parser.addPattern("<title");
				parser.addPattern("<id>");
				parser.addPattern("<published>");
				parser.addPattern("<summary");
				parser.addEndPattern("/>");
				parser.addEndPattern("</published>");
				parser.addEndPattern("</summary>");
				parser.addEndPattern("</id>");
				parser.addEndPattern("</title>");
				parser.addEndPattern("</entry>");
				// The checks below expect each piece's text to begin with the start pattern it
				// matched.
				ArrayList<ParsedItem> pieces = parser.parse();
				ResultList results = new ResultList();

				if (pieces.size() != 0) {
					ParsedItem current = pieces.get(0);
					String parsedItem = current.text;
					boolean entryDetected = false;
					int itemsSize = pieces.size();
					int itemIndex = 0;
					// find the first entry after the first element
					for (int i = 1; !entryDetected && i < itemsSize; i++) {
						current = pieces.get(i);
						parsedItem = current.text;
						if (parsedItem.startsWith("<entry>")) {
							entryDetected = true;
							// If no later <entry> piece exists, itemIndex stays 0 and the scan
							// below starts at the first piece.
							itemIndex = i;
						}
					}
					String entry_title = "";
					String link_url = "";
					String publication_date = "";
					String resume = "";
					boolean entrySeen = false;
					boolean isValid = false;
					// Fields gather across pieces, and a record is added as soon as title, id,
					// published and summary are all non-empty. Each <entry> piece clears partial
					// values, so an entry lacking one of them yields nothing.
					for (int i = itemIndex; i < itemsSize; i++) {
						current = pieces.get(i);
						parsedItem = current.text;
						if (parsedItem.startsWith("<entry>")) {
							entrySeen = true;
							// reset at the start of each entry
							entry_title = "";
							link_url = "";
							publication_date = "";
							resume = "";
						} else if (parsedItem.startsWith("<title")) {
							entry_title = parsedItem;
						} else if (parsedItem.startsWith("<summary")) {
							resume = parsedItem;
						} else if (parsedItem.startsWith("<id>")) {
							link_url = parsedItem;
							// keep only the address up to ".html"
							int endPosition = link_url.indexOf(".html");
							if (endPosition != -1) {
								// endPosition + 5 keeps the five characters of .html, so
								// "<id>x/a.html#top" becomes "<id>x/a.html". An id without .html
								// is cleared, which blocks the record.
								link_url = link_url.substring(0,
										endPosition + 4 + 1);
							} else {
								link_url = "";
							}
						} else if (parsedItem.startsWith("<published")) {
							publication_date = parsedItem;
						}
						isValid = !(entry_title.equals("")
								|| link_url.equals("")
								|| publication_date.equals("") || resume
									.equals(""));
						if (isValid) {
							results.addItem(new FeedRecord(entry_title, resume,
									publication_date, link_url));
							entry_title = "";
							publication_date = "";
							resume = "";
							link_url = "";
						}
					}
					// With no <entry> piece at all, any records built from loose fields are
					// dropped.
					if (!entrySeen) {
						results.items.clear();
					}
				}
				// Added before the feed entries so it comes first in the output.
				if (!downloadUrl.equals(""))
					addItemFull(downloadUrl, title, "", downloadType);
				String text = parser.evaluateContent().replace(",", "")
						.replace("+", " ").trim();
				text = removeBlockPairs(text, Arrays.asList(new String[] { "<", ">" }));
				currentUrl = requestConfig.getUrl();
				for (int i = 0; i < results.items.size(); i++) {
					String entry_title = results.items.get(i).getTitle();
					String link_url = results.items.get(i).url;
					// Numbering starts at 1, and each entry's action code is the record name with
					// r appended.
					String title = (i + 1) + " " + entry_title;

					addItemFull(title, link_url, "",
							record.getName() + "r");
				}
				if (results.items.size() != 0) {
					String s = "";
					if (results.items.size() > 1) {
						s = "s";
					}
					// Example: one record gives "1 résultat" and three give "3 résultats". The
					// cleaned page text is stored as the record value before text is replaced by
					// the rendered heading.
					String count = results.items.size() + " r\u00e9sultat" + s;
					record.value = text;
					text = renderWithLabels(count,
							backLinkInfo.url,
							backLinkInfo.label);
				} else {
					// With no entries, the message page body is returned and the request's list is
					// cleared.
					text = messagePage.body;
					requestSpec.list = null;
				}
				return text;
			} else {
				// other feeds
				PageRequest parser = new PageRequest(source, referer,
						requestConfig.getUrl());
				ResultList results = parser.fetch(true);
				if (!downloadUrl.equals(""))
					addItemFull(downloadUrl, title, "", downloadType);
				String articleTitle = parser.evaluateContent().replace(",", "")
						.replace("+", " ").trim();
				articleTitle = removeBlockPairs(articleTitle, Arrays.asList(
						new String[] { "<", ">" }));
				currentUrl = requestConfig.getUrl();
				// The saved list is looked up by client address. The key "title|address" decides
				// whether removal or addition is offered, and that key, encoded, is the item
				// value.
				PodcastList sitesPodcast = new PodcastList(clientIp);

				if (sitesPodcast.contains("user.podcast", articleTitle + "|"
						+ currentUrl)) {
					String label = "Supprimer " + articleTitle
							+ " de la liste de mes podcasts";
					addItemFull(label, TextDecoder.encode(articleTitle
							+ "|" + currentUrl), "", PageEntry.REMOVE_COOKIE.code);
				} else {
					String label = "Ajouter " + articleTitle
							+ " \u00e0 la liste de mes podcasts";
					addItemFull(label, TextDecoder.encode(articleTitle
							+ "|" + currentUrl), "", PageEntry.ADD_COOKIE.code);
				}

				for (int i = 0; i < results.items.size(); i++) {
					String title = results.items.get(i).getTitle();
					title = title.replace("&amp;", "et");
					title = title.replace("\"", "");
					title = title.replace("- VIDEO. ", "");
					// Skipped entries still count toward the numbering and the result count, so
					// the visible numbers can jump.
					if (title.indexOf("Janvier 2013") != -1
							|| title.indexOf("Retrouvez tous") != -1) {
						// skip these entries
						continue;
					}
					String subtitle = title;
					// The cleaned title is kept as subtitle, and title becomes the download label
					// built from the description, capped at 500 characters.
					title = "T\u00e9l\u00e9charger "
							+ results.items.get(i).getDescription();
					if (title.length() > 500) {
						title = title.substring(0, 500);
					}

					String url = results.items.get(i).url;
					// Everything from the first + on is dropped, e.g. "a.mp3+x" becomes "a.mp3".
					int eq = url.indexOf("+");
					if (eq != -1) {
						url = url.substring(0, eq);
					}
					String legendUrl = "";
					// a legend text file may sit next to the audio file on the own host
					if (url.indexOf("audiohub.example/tv") != -1
							|| url.indexOf("audiohub.example/podcast") != -1) {
						// 17 is the host name's 16 characters plus the slash, so a path
						// "/podcast/e.mp3" after the host yields "podcast/e.txt", checked under
						// the local public_html folder. The offset, taken from url, still fits
						// legendUrl because .mp3 and .txt have the same length.
						int index = url.indexOf("audiohub.example") + 17;
						try {
							legendUrl = url.replace(".mp3", ".txt");
							String textFile = legendUrl
									.substring(index);
							File legendFile = new File(new URI(
									"file:////home/audiohub/public_html/"
											+ textFile));
							// A missing file or a malformed URI leaves no description link.
							if (!legendFile.exists())
								legendUrl = "";
						} catch (URISyntaxException e1) {
							legendUrl = "";
						}
					}
					String listenUrl = "ecouter?a=" + url;
					// Video files get a single download item named with the sanitized subtitle;
					// audio items depend on the mode below.
					if (url.endsWith(".mp4")) {
						subtitle = TextUtils.sanitizeFileName(subtitle);
						record.getValue().trim().replace(" ", "-");
						addItemWithLabel((i + 1) + " Vid\u00e9o "
								+ subtitle, url + " -UP" + " \"" + subtitle
								+ "\"", "p");
					} else if (!isHtmlMode() && !isMobileMode()) {
						addItemWithLabel((i + 1) + " Ecouter "
								+ subtitle, listenUrl, "v");
						if (!legendUrl.equals("")) {
							addItemFull((i + 1) + " Descriptif " + subtitle,
									legendUrl, "", ArticleItem.PCDESCRIPTIF.code);
						}
						skipDownloadLinks = false;
						if (!skipDownloadLinks) {
							// Except on the user podcast list page, the file name is prefixed with
							// the record value, spaces turned into hyphens: "Mon Blog" and "Ep 1"
							// give "Mon-Blog.Ep 1" before sanitizing.
							boolean isPodcastList = record.getName().equals(
									ArticleItem.PCUSERLISTLIST.code);
							if (!isPodcastList) {
								String blogName = record.getValue().trim()
										.replace(" ", "-");
								subtitle = blogName + "." + subtitle;
							}
							subtitle = TextUtils.sanitizeFileName(subtitle);
							addItemWithLabel((i + 1) + " " + title, url + " -UP"
									+ " \"" + subtitle + "\"", "p");
						}
					} else {
						// HTML and mobile modes link the address directly, without the ecouter
						// wrapper or a download item.
						addItemWithLabel((i + 1) + " " + subtitle, url, "");
						if (!legendUrl.equals("")) {
							addItemFull((i + 1) + " Descriptif " + subtitle,
									legendUrl, "", ArticleItem.PCDESCRIPTIF.code);
						}
					}
				}
				if (results.items.size() != 0) {
					String s = "";
					if (results.items.size() > 1) {
						s = "s";
					}
					String count = results.items.size() + " r\u00e9sultat" + s;
					record.value = articleTitle;
					articleTitle = renderWithLabels(count,
							backLinkInfo.url,
							backLinkInfo.label);
				} else {
					if (showNoResultMessage)
						articleTitle = "Aucun podcast trouv\u00e9, v\u00e9rifiez votre saisie";
					else
						articleTitle = messagePage.body;
					requestSpec.list = null;
				}
				return articleTitle;
			}
		}
	}

	/**
	 * Loads the type's feed list into requestConfig, then regroups it. Each pair becomes "key +
	 * odd item||even item", the strings are sorted, and the pairs are written back.
	 */
	public final void applyRequestType(ArticleItem type) {
		String sortKey = "";

		record.name = type.code;
		record.derivedName = type.companion;
		record.value = type.title;

		try {
			FeedLoader feed = new FeedLoader(type.code);
			feed.load(record, requestConfig, null, null, null, urlFilter);
			List<String> list = new ArrayList<String>(1);
			// Reads pairs, so an odd item count makes get(i + 1) throw. The catch then prints the
			// trace and leaves the items as loaded, since clearing comes after this loop.
			for (int i = 0; i < requestConfig.getItems().size(); i += 2) {
				String entry = requestConfig.getItems().get(i + 1) + "||"
						+ requestConfig.getItems().get(i);
				// sortKey carries over from the last regular entry, and is empty if none came yet.
				// The leading space sorts this entry ahead of regular entries under the same key
				// whose text starts with a letter or digit.
				if (entry.startsWith("Le replay")
						|| entry.startsWith("Tous les ")) {
					// sorted under the key of the preceding regular entry
					entry = " " + entry;
				} else {
					// sort key taken from the entry itself
					sortKey = getLetterIndex(entry);
				}
				list.add(sortKey + entry);
			}
			Collections.sort(list);
			requestConfig.getItems().clear();
			for (int i = 0; i < list.size(); i++) {
				subdivideEntry(list, i);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Runs even when loading fails, so the back link always follows the record fields set
		// above.
		backLinkInfo.setFromEntry(record);
	}

	/**
	 * Writes the even-position part first and then the key-prefixed odd part with outer spaces
	 * trimmed, so the sort key stays in the stored text. The -1 limit keeps an empty trailing
	 * part, so entry[1] exists even when the address is empty.
	 */
	private void subdivideEntry(List<String> list, int i) {
		// store the sorted entry back as its two parts
		String[] entry = list.get(i).split("\\|\\|", -1);
		requestConfig.getItems().add(entry[1]);
		requestConfig.getItems().add(entry[0].trim());
	}

	@Override
	public final void load() throws ConnectionException {
		// In list mode nothing is fetched and only the message is set; buildResults then works
		// from the items already held.
		if (selectedIndex == -1) {
			message = "***** no xml is needed *****";
		} else {
			super.load();
		}
	}
}
