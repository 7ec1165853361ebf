/*
 * Builds a numbered list of links or videos for one configured newspaper entry, then fetches and
 * lists the page of one url/channel pair picked by an argument. The constructor sets default
 * messages and filters, and applyOption loads the feed settings into the shared item,
 * requestConfig and filter fields. setArguments chooses the url and sets item.kind and
 * requestConfig.type from the url's shape. getResults then dispatches on item.kind to the news,
 * podcast, YouTube or video builder. With no pair chosen, getResults returns the page list and
 * loadXml skips fetching; a builder that finds nothing returns the message page and sets
 * requestSpec.list to null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChannelFeed extends AbstractVideoSource {
  private static final long serialVersionUID = 1L;
  /**
   * Index of the chosen url/channel pair, or -1 when none is chosen or the argument was not a
   * number; -1 makes getResults return buildPageList and loadXml skip the fetch.
   */
  public int selectedIndex = -1;
  private String title = "";
  protected String channelName = "";


  public ChannelFeed() {
    super("9", new String[]{"%1"}, 1);
    // Kinds are stored as ordinal strings and getResults compares them as strings, so this RSS
    // kind reaches buildVideoList unless setArguments changes it.
    this.item.kind = String.valueOf(ContentType.RSS.ordinal());
    // The notes become excludeTokens in buildNewsList and the page request filters in
    // buildVideoList, so "/video" links are filtered out there.
    urlFilter.notes.addAll(Arrays.asList("/video"));
    this.messagePage = new MessagePage();
    messagePage.setParagraph(getMessage("msg.nolist.news"));
    messagePage.title = getMessage("msg.list.news");
  }

  public ChannelFeed(Newspaper newspaper) {
    this();
    applyOption(newspaper);
  }

  /**
   * The item name is the newspaper code and derivedName appends "d", so code "ab" gives "abd". A
   * failing load is only printed, so the object keeps its default settings.
   */
  public final void applyOption(Newspaper textNewspaper) {
    this.item.name = textNewspaper.code;
    this.item.derivedName = this.item.name + "d";
    this.item.value = textNewspaper.title;
    try {
      FeedLoader feedLoader = new FeedLoader(textNewspaper.code);
      feedLoader.load(item, requestConfig, htmlFilter, tagFilter, textUtils, urlFilter);
    } catch (Exception e) {
      e.printStackTrace();
    }
    if (textNewspaper.code.equals(Newspaper.TVREPLAY.code)) {
      this.messagePage.title = " téléchargement format mp4";
    }
  }

  private String buildNewsList(String input) {
    String output;
    // france.tv pages go to VideoListPage; other pages are scanned by JourneyParser with allowed
    // urls as start markers and blocked urls as end markers, keeping at most 10 results.
    if (this.requestConfig.getUrl().indexOf("france.tv") != -1) {
      VideoListPage videoListPage = new VideoListPage();
      videoListPage.setMode(mode);
      output = videoListPage.parseVideos(input);
    } else {
      JourneyParser journeyParser = new JourneyParser(input);

      for (int i = 0; i < urlFilter.getAllowed().size(); i++) {
        journeyParser.addStart(urlFilter.getAllowed().get(i));
      }
      for (int i = 0; i < urlFilter.getBlocked().size(); i++) {
        journeyParser.addEnd(urlFilter.getBlocked().get(i));
      }

      journeyParser.deepSearch = true;
      journeyParser.maxResults = 10;
      journeyParser.includeTokens = urlFilter.getAliases();
      journeyParser.excludeTokens = urlFilter.getNotes();
      journeyParser.skipTokens = urlFilter.getSkipTokens();
      ArrayList<SearchResult> results = journeyParser.parse();

      int count = 0;
      String uniqueItems = "";
      String url = this.requestConfig.getUrl();
      boolean isTvReplay = item.getName().equals(Newspaper.TVREPLAY.code);
      System.out.println(results.size());
      for (int j = 0; j < results.size(); j++) {
        SearchResult result = results.get(j);
        String linkText = result.text.trim();
        if (linkText.equals(""))
          linkText = result.alt;
        // For a link such as "/a/my-show-123", the last "/" is at 2 and the last "-" at 9, so
        // substring(3, 9) gives "my-show", shown as "my show".
        if (linkText.startsWith("Durée")) {
          // the title is taken from the last path part of the link
          String link = result.href;
          int start = link.lastIndexOf("/");
          int end = link.lastIndexOf("-");
          if (start != -1 && end != -1 && end >= start) {
            linkText = link.substring(start + 1, end).replace("-", " ");
          } else {
            linkText = "vidéo sans titre";
          }
        }
        String resultHref = result.href.trim();

        // For the TV replay entry, only links that contain ".html", "/videos/" or the site finder
        // host are kept.
        if (isTvReplay) {
          if (resultHref.indexOf(".html") == -1
              && resultHref.indexOf("/videos/") == -1
              && resultHref.indexOf("sitefinder.example") == -1) {
            continue;
          }
        }
        resultHref = resultHref.replace("#sitefinder.example", "");
        int posFirstSlash = url.indexOf("/", 10);
        if (posFirstSlash != -1) {
          url = url.substring(0, posFirstSlash);
        }
        // Links starting with "//www" get "http:", links starting with "/" get the host in front,
        // absolute links stay as they are, and all others get host plus "/".
        if (resultHref.startsWith("//www")) {
          resultHref = "http:" + resultHref;
          if (resultHref.indexOf("france.tv") != -1) {
            int startDate = resultHref.lastIndexOf("/");
            if (startDate != -1) {
              int endDate = resultHref.indexOf("-", startDate);
              if (endDate != -1) {
                // The date is what follows the first "-" of the last path part, minus any ".html":
                // "show-12-03.html" appends "12 03" to the title.
                String videoDate = resultHref.substring(endDate + 1, resultHref.endsWith(".html") ? resultHref.length() - ".html".length() : resultHref.length());
                videoDate = videoDate.replace("-", " ");
                linkText += " " + videoDate;
              }
            }
          }
        } else if (resultHref.startsWith("/")) {
          resultHref = url + resultHref;
        } else if (resultHref.startsWith("http") || resultHref.startsWith("www")) {
        } else
          resultHref = url + "/" + resultHref;

        if (item.getName().equals(Item.N_REUTERS.code))
          resultHref += "?sp=true";

        // uniqueItems holds each href between commas, so an href is listed once. The check runs
        // before "#index" is appended, and count grows only for new links, which keeps the
        // numbering free of gaps.
        if (uniqueItems.indexOf("," + resultHref + ",") == -1) {
          if (selectedIndex != -1)
            resultHref += "#" + selectedIndex;
          linkText = linkText.replace("_", " ");
          linkText = linkText.replace("&lt;b&gt;&lt;/b&gt;", "");
          linkText = linkText.trim();
          addItemWithLabel(++count + " " + linkText, resultHref, result.getCategory());
          uniqueItems = uniqueItems + "," + resultHref + ",";
        }

      }
      if (count != 0) {
        String listResult1 = formatCount("msg.list.countnews", count);
        if (isTvReplay) {
          listResult1 = formatCount("msg.list.countvideo", count);
        }

        // The number of listed entries is kept in entryCount.
        this.entryCount = count;
        if (isMobileMode())
          listResult1 = item.getValue() + " - " + listResult1;
        output = renderWithLabels(listResult1, item.getName() + "/blank", "Retour " + this.title);
      } else {
        output = this.messagePage.body;
        this.requestSpec.list = null;
      }
    }
    return output;
  }

  private String buildVideoList(String input) {
    String output;
    PageRequest pageRequest = new PageRequest(input, mode, requestConfig.getUrl());
    pageRequest.filters = urlFilter.getNotes();
    ResultList resultList = pageRequest.fetch(false);

    int videoCount = 0;
    // numbers the listed entries, counted apart from the videos
    int entryNumber = 1;
    // The fixed entry for the sample channel counts as one video and moves the numbering on, so
    // fetched entries start at 2.
    if (item.getName().equals(Newspaper.YOUTUBE_CHANNEL.code)) {
      if (requestConfig.getUrl().indexOf("samplechannel") != -1) {
        String title1 = "Application version Windows";
        videoCount++;
        String videoId = "EZY4UYygCT4";
        String videoUrl = BaseRecord.baseUrl + videoId;
        entryNumber++;
        String label = "1 " + title1;
        if (isHtmlMode() || isMobileMode()) {
          addItemFull(label, videoId, "", DetailKind.YOUTUBE_DETAIL.code);
        } else {
          addItemWithLabel(label, videoUrl, "v");
        }
      }
    }


    for (int i = 0; i < resultList.items.size(); i++) {
      ResultItem resultItem = resultList.items.get(i);
      String link = resultItem.url;
      String subtitle = resultItem.highlighted ? "v" : "";
      if (link.startsWith("//www")) {
        link = "https:" + link;
      }
      int pos = link.indexOf("/", 8);
      if (link.equals("*") || pos != -1) {
        String title = resultItem.getLabel();
        boolean isVideo = true;
        // YouTube watch links and "9102d." links are listed by the id from extractVideoId. Other
        // links are plain entries that get "#index" appended, except bfmtv links.
        if (link.indexOf("youtube.com/watch?") != -1 || link.indexOf("9102d.") != -1) {

        } else {
          if (selectedIndex != -1 && link.indexOf("bfmtv") == -1)
            link += "#" + selectedIndex;
          addItemWithLabel(entryNumber++ + " " + title, link, subtitle);
          isVideo = false;
        }
        if (isVideo) {
          String videoId = extractVideoId(link);
          String label = entryNumber++ + " " + title;
          // HTML and mobile modes get a detail entry keyed by the video id; other modes get the
          // full url.
          if (isHtmlMode() || isMobileMode()) {
            addItemFull(label, videoId, "", DetailKind.YOUTUBE_DETAIL.code);
          } else {
            addItemWithLabel(label, BaseRecord.baseUrl + videoId, "v");
          }
        }
        if (!link.equals("*")) {
          videoCount++;
        }
      }
    }
    // entryCount counts videos, including the sample entry, so it can differ from the number of
    // listed entries.
    this.entryCount = videoCount;
    if (videoCount != 0) {
      String listTitle = getListTitle();
      if (item.getName().equals(Newspaper.YOUTUBE_CHANNEL.code)) {
        listTitle = "Vidéo";
      }
      if (isMobileMode())
        listTitle = item.getValue() + " - " + listTitle;
      // With 3 videos on a YouTube channel, the heading is "3. Vidéos".
      if (videoCount >= 2)
        listTitle += "s";
      String listResult = videoCount + ". " + listTitle;
      output = renderWithLabels(listResult, item.getName() + "/blank", this.title);
      this.messagePage.title = null;
    } else {
      // With no videos, the message body is returned after a ".\n" prefix and the request list is
      // cleared.
      output = ".\n" + this.messagePage.body;
      this.requestSpec.list = null;
      this.messagePage.title = null;
    }
    return output;
  }

  @Override
  public final String getErrorMessage() {
    // The error text is looked up per item name; an empty result falls back to the generic
    // not-found message.
    String message = getMessage("msg.error." + item.getName());
    if (message.equals("")) {
      message = getMessage("msg.error.text.notfound");
    }
    return message;
  }


  @Override
  public String getResults(String filter) {
    String results;
    if (selectedIndex == -1) {
      results = buildPageList();
    } else {
      Catalog catalog = new Catalog(this.clientIp);
      // Items whose name starts with "0" record the choice in a catalog tied to the client IP. In
      // mode "a" the value is name ".0", otherwise name "." page, so name "05" and page "3" give
      // "05.3".
      if (this.item.getName().startsWith("0")) {
        String item = this.item.getName();
        String page = arguments[0];
        if (mode.equals("a")) {
          catalog.put("user.news", item + ".0");
        } else {
          catalog.put("user.im.news", item + "." + page);
        }
      }
      // Kinds not matched here, such as the constructor's RSS kind, go to buildVideoList.
      if (item.kind.equals(String.valueOf(ContentType.YOUTUBE_CHANNEL.ordinal()))) {
        results = parseYoutubeList(filter);
      } else if (item.kind.equals(String.valueOf(ContentType.NEWS.ordinal()))) {
        results = buildNewsList(filter);
      } else if (item.kind.equals(String.valueOf(ContentType.PODCAST.ordinal()))) {
        results = buildPodcastList(filter);
      } else {
        results = buildVideoList(filter);
      }
    }
    return results;
  }

  private String buildPodcastList(String filter) {
    String results;
    if (selectedIndex == -1) {
      results = buildPageList();
    } else {
      PageRequest pageRequest = new PageRequest(filter, mode, requestConfig.getUrl());
      ResultList resultList = pageRequest.fetch(true);

      String link;
      String query = pageRequest.evaluateContent();
      // Commas are dropped and "+" becomes a space before removeBlockPairs strips the "<" ">"
      // pairs. The result joined with "|" and the url is the catalog key that decides between the
      // add and remove entries.
      query = query.replace(",", "").replace("+", " ").trim();
      List<String> wordsToRemove = Arrays.asList("<", ">");

      String completeQuery = super.removeBlockPairs(query, wordsToRemove);
      String url = requestConfig.getUrl();
      Catalog catalog = new Catalog(this.clientIp);
      // offers to remove the podcast when it is already in the user's list, else to add it
      if (catalog.contains("user.podcast", completeQuery + "|" + url)) {
        String entryTitle = "Supprimer " + completeQuery + " de la liste de mes podcasts";
        addItemFull(entryTitle, TextDecoder.encode(completeQuery + "|" + url), "", PageEntry.REMOVE_COOKIE.code);
      } else {
        String entryTitle = "Ajouter " + completeQuery + " à la liste de mes podcasts";
        addItemFull(entryTitle, TextDecoder.encode(completeQuery + "|" + url), "", PageEntry.ADD_COOKIE.code);
      }
      for (int i = 0; i < resultList.items.size(); i++) {
        String podcastTitle = resultList.items.get(i).getTitle();
        String text2 = podcastTitle.replace("&amp;", "et").replace("\"", "").replace("- VIDEO. ", "");
        // Items whose titles contain these phrases are skipped. Numbering uses i + 1, so a skipped
        // item leaves a gap.
        if (text2.indexOf("Janvier 2013") != -1 || text2.indexOf("Retrouvez tous") != -1) {
          continue;
        }
        podcastTitle = text2;
        String fileBase = "Télécharger " + resultList.items.get(i).getTitle();
        String newLink = resultList.items.get(i).url;
        // The link is cut at its first "+", and http links on the audio host are switched to
        // https.
        int indexUrlEnd = newLink.indexOf("+");
        if (indexUrlEnd != -1) {
          newLink = newLink.substring(0, indexUrlEnd);
        }
        if (newLink.startsWith("http://www.audiohost.example")) {
          newLink = "https" + newLink.substring("http".length());
        }
        link = "ecouter?a=" + newLink;
        // An .mp4 gets only a download entry with " -UP" and the quoted file name. Other items get
        // a listen entry, and outside HTML and mobile modes also a download entry whose file name
        // has the item value with hyphens in front, except for the user list item.
        if (newLink.endsWith(".mp4")) {
          String fileName = TextUtils.sanitizeFileName(text2).trim();
          addItemWithLabel((i + 1) + " Vidéo " + fileName, newLink + " -UP" + " \"" + fileName + "\"", "p");
        } else {
          if (isHtmlMode() || isMobileMode()) {
            addItemWithLabel((i + 1) + " " + podcastTitle, newLink, "");
          } else {
            addItemWithLabel((i + 1) + " " + podcastTitle, link, "v");
            String fileName = TextUtils.sanitizeFileName(text2).trim();
            if (!item.getName().equals(ArticleItem.PCUSERLISTLIST.code)) {
              String subTitle = item.getValue().trim().replace(" ", "-");
              fileName = subTitle + "." + fileName;
            }
            addItemWithLabel((i + 1) + " " + fileBase, newLink + " -UP" + " \"" + fileName + "\"", "p");
          }
        }
      }
      // The count in the "N résultats" title includes skipped items. item.value becomes the query,
      // and the previous page title is passed as the heading.
      if (resultList.items.size() != 0) {
        String defaultTitle = this.messagePage.title;
        this.messagePage.title = resultList.items.size() + " résultats";
        this.item.value = completeQuery;
        results = renderWithLabels(defaultTitle, params.url, params.label);
      } else {
        results = messagePage.body;
        requestSpec.list = null;
      }
    }
    return results;
  }


  @Override
  public void setArguments(String[] args) {

    if (args.length > 0) {
      try {
        selectedIndex = Integer.valueOf(args[0]);
        // the pair list holds a url followed by its channel name
        List<String> pairs = requestConfig.getPairs();
        // The pair list is flat: url at 2i and channel name at 2i + 1. With 6 entries, indexes 0
        // to 2 are valid, and index 1 reads the url at 2 and the name at 3. An out-of-range index
        // keeps selectedIndex but leaves the url unchanged.
        if (selectedIndex >= 0 && selectedIndex < pairs.size() / 2) {
          String url = pairs.get(selectedIndex << 1);
          requestConfig.setUrl(url);
          this.title = this.item.getValue();
          channelName = pairs.get((selectedIndex << 1) + 1);
          item.value = channelName + " - " + this.title;
          String lowerUrl = url.toLowerCase();

          if (lowerUrl.indexOf(",pc") != -1) {
            url = pairs.get(selectedIndex << 1);
            int pos = url.indexOf(",pc");
            String derivedName = url.substring(pos + 1);
            url = url.substring(0, pos);
            requestConfig.setUrl(url);
            this.requestConfig.type = "9";
            item.kind = String.valueOf(ContentType.PODCAST.ordinal());
            this.item.derivedName = derivedName;
            this.messagePage.title = "Liste des résultats";
          } else if (lowerUrl.startsWith("https://www.youtube.com/channel/")) {
            this.requestConfig.type = "4";
            this.item.kind = String.valueOf(ContentType.YOUTUBE_CHANNEL.ordinal());
          } else if (lowerUrl.indexOf("rss") != -1 || lowerUrl.indexOf("/feed") != -1 || lowerUrl.indexOf("bfmtv") != -1) {
          } else if (urlFilter.getAllowed() == null || urlFilter.getAllowed().size() == 0) {
          } else {
            this.requestConfig.type = "4";
            item.kind = String.valueOf(ContentType.NEWS.ordinal());
          }
        }


      } catch (NumberFormatException e) {
        selectedIndex = -1;
      }
    }
    // The base class always receives the arguments, even when parsing failed.
    super.setArguments(args);
  }

  @Override
  public final void loadXml() throws ConnectionException {
    // With no pair chosen, only a placeholder output is set and no request is made.
    if (this.selectedIndex == -1) {
      this.output = "***** no xml is needed *****";
      return;
    }
    super.loadXml();
  }

  @Override
  public final boolean isSupported() {
    AvailabilityChecker checker = new AvailabilityChecker();
    return checker.isAvailable(this.item.getName());
  }

  /**
   * This is the default heading for buildVideoList; YouTube channels replace it with "Vidéo".
   */
  public String getListTitle() {
    return getMessage("msg.list.news");
  }

}
