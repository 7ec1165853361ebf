/*
 * Turns a request path and an optional query into a complete French HTML page, either by rendering
 * local menus, category lists and search forms from a list of `TextRecord` entries, or by passing
 * the request to the `Dalvevo` service. The constructor fills `items` from `Item.values()` and
 * loads `DalvevoMessages`. `execute(code, query)` routes short paths and form-bearing categories
 * to `renderSearch`, which hands off to `renderCategory`, `renderTree` or one of the form
 * builders. The caller sets the client ip and user agent through `setIp` and `ua` beforehand.
 * After a service call, the download stream and filename can be read back.
 */
package imodel;

import java.io.InputStream;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import dalvevo.IlocalisateurResponse;
import dalvevo.Dalvevo;
import dalvevo.DalvevoMessages;

import unnamed.Newspaper;
import unnamed.Item;
import unnamed.TextRecord;
import unnamed.SiteSection;
import unnamed.HtmlWrapper;
import unnamed.SearchPageBuilder;
import unnamed.TextSearchForm;
import unnamed.SearchFieldInfo;
import unnamed.ThreeFieldSearchForm;
import unnamed.TripleFieldForm;
import unnamed.FourFieldSearchForm;
import unnamed.SearchFieldTypes;
import unnamed.ContentLoader;
import unnamed.RemoteSource;
import unnamed.Catalog;
import unnamed.TextDecoder;

public class IDataModel {

    /**
     * Localized strings, read through `hasMessage`, `messageOrDefault` and `getMessage`; a missing
     * key shows up as an exception that those helpers absorb.
     */
    private DalvevoMessages messages = null;
    /**
     * Set only when a request goes to the `Dalvevo` service, so after a locally rendered page it
     * still holds whatever the last service call left.
     */
    private InputStream downloadStream = null;
    private String downloadFilename = "";
    /**
     * Holds `TextRecord` objects in the order of `Item.values()`; that order sets the numbering of
     * the top menu and of the category lists.
     */
    private List items = new ArrayList(1);
    /**
     * Decodes the incoming query before it is placed in the service arguments.
     */
    private TextDecoder encoder = new TextDecoder();
    /**
     * Both start as "" until setIp or ua is called. They are passed to the Dalvevo service,
     * and the ip also keys the recently-visited catalog.
     */
    private String ip = "";
    private String userAgent = "";

    /**
     * `loadItems` runs before `messages` is assigned, and it does not use `messages`.
     */
    public IDataModel() {
        loadItems();
        messages = DalvevoMessages.getInstance();
    }

    /**
     * Sends raw arguments to the service with the ip and user agent stored in this model, and
     * returns only the response text.
     */
    public String execute(String args[]) {
        IlocalisateurResponse response = new Dalvevo().executeRequest(args, ip, userAgent);
        return response.text;
    }

    /**
     * Unlike the other entry points, this uses the ip and user agent passed in rather than the
     * stored fields, and trims the result.
     */
    public String executeMobile(String args[], String ipAddress, String userAgent) {
        new Dalvevo();
        return Dalvevo.executeAsText(args, ipAddress, userAgent).trim();
    }

    /**
     * Builds the whole page: the body comes from local rendering or from the service, and
     * `pageBuilder` collects the title and header scripts that the final template uses.
     */
    public String execute(String code, String query) {
        SearchPageBuilder pageBuilder = new SearchPageBuilder(code);
        String text = "";
        new Dalvevo();
        String args[] = {
            code, encoder.decode(query)
        };
        // An empty or one- to two-character path never reaches the Dalvevo service. Examples:
        // "" renders the top menu, and "12" renders category 12.
        if (code.equals("") || code.length() <= 2) {
            text += renderSearch(code, pageBuilder);
        } else {
            // Stays false unless the loop below finds a matching record, so every path longer than
            // two characters with a real query goes to the service.
            boolean isSearch = false;
            // A local search form is only possible when no query was sent. A non-empty request
            // always goes to the Dalvevo service, even for a category that has a form; but "0", the form
            // not sent yet (the mobile view's) that the pages' back links carry, asks a search form too.
            if (query.equals("") || query.equals("0")) {
                boolean started = false;
                if (!code.equals("")) {
                    for (Iterator items = this.items.iterator(); items.hasNext();) {
                        TextRecord record = (TextRecord) items.next();
                        // Matches the category codes that `renderSearch` can render locally. A
                        // "tree" record counts only for an empty query, so "0" sends a tree
                        // category to the service. If a new note kind is added to `renderSearch`,
                        // it must be added here too, or the request will never reach the local
                        // form.
                        if (code.equals(record.category) && (record.code.equals("tree") && query.equals("") || record.note.equals("1") || isKindTwo(record.note) || isKindThree(record.note) || isKindFour(record.note))) {
                            started = true;
                            break;
                        }
                    }
                }
                isSearch = started;
            }
            if (!isSearch) {
                IlocalisateurResponse response = Dalvevo.execute(args, ip, userAgent, pageBuilder);
                downloadStream = response.getDownloadStream();
                downloadFilename = response.getDownloadFilename();
                // A non-empty page title from the service is put in front of the builder's own
                // title.
                String title = response.pageTitle;
                if (!title.equals("")) {
                    pageBuilder.prependTitle(title);
                }
                text += response.text;
            } else {
                text += renderSearch(code, pageBuilder);
            }
        }
        // Header scripts are included only when the builder asks for a header; otherwise
        // placeholder {1} is left empty.
        String stylesheet = pageBuilder.showHeader ? pageBuilder.dependencyScripts : "";
        // `MessageFormat` inserts the title, scripts and body as they are, with no escaping. Any
        // apostrophe added to this template's literal text must be doubled, because
        // `MessageFormat` treats a single quote as the start of a quoted section.
        return MessageFormat.format("<!doctype html>\n<html lang=\"fr\">\n<head>\n<meta name=\"robots\" content=\"index, follow\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\">\n<meta name=\"author\" content=\"Marc DURAND\">\n<meta name=\"description\" content=\"Le Dalvevo est un nouveau moyen pour accéder au monde internet orienté pour les aveugles et les malvoyants.\">\n<meta name=\"keywords\" content=\"Dalvevo, aveugle, malvoyant, déficient visuel, autonomie, handicap, internet\">\n<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n<title>{0}</title>\n<link rel=\"stylesheet\" href=\"/ilocalisateur/css/dalvevo.css\" type=\"text/css\">{1}\n</head>\n<body>{2}\n<p class=\"copyright\">Le Dalvevo 8.0.0, Marc DURAND, avec le soutien de la Fondation Valentin Haüy</p>\n</body></html>", pageBuilder.title, stylesheet, text);
    }

    /**
     * Renders a local page for a path. An empty path gives the top menu, a path of one or two
     * digits gives a category list, and any other path gives the content of the record or records
     * whose category equals the path. Every branch except the top menu ends with the builder's
     * footer.
     */
    private String renderSearch(String code, SearchPageBuilder pageBuilder) {
        String text = "";
        if (code.equals("")) {
            // Numbering starts at 1 and counts only the records that are listed. For example, if
            // the first two top-level records pass the filter, they appear as "1." and "2.".
            int index = 1;
            for (Iterator items = this.items.iterator(); items.hasNext();) {
                TextRecord record = (TextRecord) items.next();
                // Only records with an empty category are top-level entries; the subtitle check
                // drops one of them from the menu.
                if (!record.subtitle.equals("c17") && record.category.equals("")) {
                    // The link target is the `SiteSection` path for the record's prefix, or ""
                    // when no section matches.
                    String prefix = findLabel(record.prefix);
                    text += linkItem(prefix, index++ + ". " + record.title);
                }
            }

            text = HtmlWrapper.wrapUl(text);
            text += "<nav><table width=\"100%\" border=\"0\" cellpading=\"10\"><tr><td width=\"40%\"> <a class=\"tm\" href=\"/windows.html\">Application pour Windows</a></td><td width=\"20%\"></td><td width=\"40%\">" + linkItem("9102d.EZY4UYygCT4", "Vidéo de présentation youtube") + "</tr></table></nav>";
            return text;
        } else if (code.matches("[0-9]*") && code.length() <= 2) {
            return renderCategory(code, pageBuilder);
        } else {
            // Each record whose category matches overwrites `text`, so when several match, the
            // last one in `items` decides the page.
            for (Iterator items = this.items.iterator(); items.hasNext();) {
                TextRecord record = (TextRecord) items.next();
                if (code.equals(record.category))
                    if (record.code.equals("tree")) {
                        text = renderTree(record, pageBuilder);
                    } else if (record.note.equals("1")) {
                        String categoryTitle = "";
                        // Loads the category content only to get its title. If loading fails, the
                        // result is null and the page gets no form, only the footer.
                        ContentLoader loader = fetchContent(record);
                        if (loader != null) {
                            String title = loader.getItem().getTitle();
                            String help = record.help;
                            pageBuilder.prependTitle(title);
                            // Records without labels get the plain one-field form; labelled
                            // records get a search page built from their labels and values.
                            if (record.labels == null) {
                                categoryTitle = (new TextSearchForm(record)).buildForm();
                            } else {
                                categoryTitle = SearchPageBuilder.buildSearchPage(record.category, record.title, record.labelHead(), help, record.labels, record.values);
                            }
                        }
                        text = categoryTitle;
                    } else if (isKindTwo(record.note)) {
                        String categoryTitle = "";
                        ContentLoader loader = fetchContent(record);
                        if (loader != null) {
                            String title = loader.getItem().getTitle();
                            String help = record.help;
                            pageBuilder.prependTitle(title);
                            if (record.labels == null) {
                                SearchFieldInfo form = new SearchFieldInfo(record);
                                // This is a two-field form posting fields "p" and "p2". The help
                                // list gets id="help" so the `<ul>` matches the styled help block.
                                categoryTitle = MessageFormat.format("<h1>{0}</h1><form name=\"lsearch\" action=\"/ilocalisateur/rest/html\" method=\"post\"><input name=\"a\" type=\"hidden\" value=\"e\" /><input name=\"s\" type=\"hidden\" value=\"{1}\" /><label for=\"id1\">{2}</label><input id=\"id1\" name=\"p\" type=\"text\" value=\"\" /><label for=\"id2\">{3}</label><input id=\"id2\" name=\"p2\" type=\"text\" value=\"\" /><input type=\"submit\" value=\"{4}\" /><input type=\"reset\" value=\"{5}\" /> </form><article><div id=\"help\">{6}</div></article>",
                                        form.title, form.fieldName, form.model.labelHead(), form.model.detailHead(), form.getMessage("msg.connect.search"),
                                        form.getMessage("msg.connect.reset"), form.model.help.replace("<ul>", "<ul id=\"help\">"));
                            } else {
                                String head = record.labelHead();
                                String detail = record.detailHead();
                                String p = record.title;
                                // A localized title for the service replaces the record's own title
                                String override = pageBuilder.getMessage("title." + pageBuilder.service);
                                if (!override.equals(""))
                                    p = override;
                                categoryTitle = (new ThreeFieldSearchForm(record.category, p, head, detail, help, record.labels)).buildForm();
                            }
                        }
                        text = categoryTitle;
                    } else if (isKindThree(record.note)) {
                        String categoryTitle = "";
                        ContentLoader loader = fetchContent(record);
                        if (loader != null) {
                            String title = loader.getItem().getTitle();
                            String help = record.help;
                            pageBuilder.prependTitle(title);
                            if (record.labels == null) {
                                String head = record.labelHead();
                                String detail = record.detailHead();
                                String summary = record.summaryHead();
                                String p = record.title;
                                String override = pageBuilder.getMessage("title." + pageBuilder.service);
                                if (!override.equals(""))
                                    p = override;
                                TripleFieldForm search = new TripleFieldForm(record.category, p, head, detail, summary, help);
                                // This is a three-field form posting "p", "p2" and "p3". Its
                                // button texts are fixed French strings rather than messages.
                                categoryTitle = MessageFormat.format("<h1>{0}</h1>{1}<form name=\"lsearch\" action=\"/ilocalisateur/rest/html\" method=\"post\"><input name=\"a\" type=\"hidden\" value=\"e\" /><input name=\"s\" type=\"hidden\" value=\"{2}\" /><p><label for=\"id1\">{3}</label><input id=\"id1\" name=\"p\" type=\"text\" value=\"\" /></p><p><label for=\"id2\">{4}</label><input id=\"id2\" name=\"p2\" type=\"text\" value=\"\" /></p><p><label for=\"id3\">{5}</label><input id=\"id3\" name=\"p3\" type=\"text\" value=\"\" /></p><input type=\"submit\" value=\"Localiser\" /><input type=\"reset\" value=\"Effacer\" /> </form>",
                                        search.title, search.help, search.fieldName, search.firstLabel, search.secondLabel, search.thirdLabel);
                            } else {
                                String head = record.labelHead();
                                String detail = record.detailHead();
                                String summary = record.summaryHead();
                                String p = record.title;
                                String override = pageBuilder.getMessage("title." + pageBuilder.service);
                                if (!override.equals(""))
                                    p = override;
                                categoryTitle = (new FourFieldSearchForm(record.category, p, head, detail, summary, help, record.labels, record.values)).buildForm();
                            }
                        }
                        text = categoryTitle;
                    } else if (isKindFour(record.note)) {
                        // Notes "4" and "vs" need no remote load. The four fields take their input
                        // types and placeholders from `SearchFieldTypes`, and every field is
                        // marked required.
                        SearchFieldTypes m = new SearchFieldTypes(record);
                        text = MessageFormat.format("<h1>{0}</h1><form name=\"lsearch\" action=\"/ilocalisateur/rest/html\" method=\"post\"><input name=\"a\" type=\"hidden\" value=\"e\" /><input name=\"s\" type=\"hidden\" value=\"{1}\" /><label for=\"id1\">{2}</label><input id=\"id1\" name=\"p\" type=\"{3}\" value=\"\" required placeholder=\"{4}\"><label for=\"id2\">{5}</label><input id=\"id2\" name=\"p2\" type=\"{6}\" value=\"\" required placeholder=\"{7}\"><label for=\"id3\">{8}</label><input id=\"id3\" name=\"p3\" type=\"{9}\" value=\"\" required placeholder=\"{10}\"><label for=\"id4\">{11}</label><input id=\"id4\" name=\"p4\" type=\"{12}\" value=\"\" required placeholder=\"{13}\"><input type=\"submit\" value=\"{14}\" /><input type=\"reset\" value=\"{15}\" /> </form><article><div id=\"help\">{16}</div></article>", new Object[] {
                            m.title, m.fieldName, m.model.labelHead(), m.inputType, m.model.labelMiddle(), m.model.detailHead(), m.inputType2, m.model.detailMiddle(), m.model.summaryHead(),
                            m.inputType3, m.model.summaryMiddle(), m.model.extraHead(), m.inputType4, m.model.extraMiddle(), m.getMessage("msg.connect.search"), m.getMessage("msg.connect.reset"), m.model.help.replace("<ul>", "<ul id=\"help\">")
                        });

                    }
            }

        }
        text += pageBuilder.showFooter();
        return text;
    }

    /**
     * True for notes "2" and "a", which select the two-field forms in `renderSearch` and allow a
     * local form in `execute`.
     */
    private static boolean isKindTwo(String content) {
        if (content.equals("2") || content.equals("a")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * True for notes "3", "3s" and "eole", which select the three-field forms.
     */
    private static boolean isKindThree(String content) {
        if (content.equals("3") || content.equals("3s") || content.equals("eole")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * True for notes "4" and "vs", which select the typed four-field form.
     */
    static private boolean isKindFour(String note) {
        if (note.equals("4") || note.equals("vs")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds a `RemoteSource` for the record's category and switches its content to mode "h". Any
     * exception is printed and null is returned, so callers must check for null.
     */
    private static ContentLoader fetchContent(TextRecord record) {
        String args[] = {
            record.category
        };
        ContentLoader content = null;
        RemoteSource source;
        try {
            source = new RemoteSource(args);
            source.content.setMode("h");
            content = source.content;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return content;
    }

    /**
     * Lists the entries of a "tree" record. The loader's request config holds a flat list of
     * alternating key and display values. Entries become either external links or service links
     * numbered by position.
     */
    private String renderTree(TextRecord record, SearchPageBuilder pageBuilder) {
        // Categories starting with "st" link each entry to an external http address built from its
        // key; all others link back into the service.
        boolean url = record.category.startsWith("st");
        String categoryTitle = record.title;
        String text = "";
        pageBuilder.prependTitle(categoryTitle);
        ContentLoader loader = null;
        RemoteSource source;
        try {
            source = new RemoteSource(record.category, "h");
            loader = source.content;
            loader.setMode("h");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // as the other categories: a source that cannot be built leaves the page body empty
        if (loader == null)
            return text;
        String shortcut = record.help;
        if (hasMessage(shortcut)) {
            String title = HtmlWrapper.wrapH1(getMessage(shortcut));
        }
        // `count` is the length of the flat list, so there are `count / 2` entries. For example, 6
        // values give 3 entries.
        List l = loader.getRequestConfig().getPairs();
        String strt = record.suffix;
        int count = l.size();
        // The suffix becomes plural only when there is more than one entry. With 6 values the
        // heading reads "3 <suffix>s", while 2 values give "1 <suffix>".
        if (count / 2 > 1) {
            strt += "s";
        }
        String header = HtmlWrapper.wrapH1(count / 2 + " " + strt);
        int index = 0;
        for (int i = 0; i < count; i += 2) {
            int entryIndex = i / 2;
            // Display text from the remote list is escaped before being placed into the HTML.
            String display = escapeHtml((String) l.get(i + 1));
            String entry = ++index + ". " + display;
            if (url) {
                entry = "<li><a href=\"http://" + escapeHtml((String) l.get(i)) + "\" target=_blank>" + entry + "</a></li>";
                text += entry;
            } else {
                // The link key uses a zero-based entry index while the visible number is
                // one-based. For an item key "k", the third entry links to "k.2" but shows "3.".
                String newKey = loader.getItem().getKey() + "." + Integer.toString(entryIndex);
                entry = linkItem(newKey, entry);
                text += entry;
            }
        }

        String recent = "";
        // Categories starting with "sr" also show the recently visited list, placed before the
        // heading.
        if (record.category.startsWith("sr")) {
            recent = renderRecent(record.category);
        }
        text = HtmlWrapper.wrapUl(text);
        text = recent + header + text;
        return text;
    }

    /**
     * Compares ids without regard to case, so "AB" and "ab" match the same section. The first
     * match wins.
     */
    private static String findLabel(String prefix) {
        for (SiteSection current : SiteSection.values()) {
            if (current.id.equalsIgnoreCase(prefix))
                return current.path;
        }

        return "";
    }

    /**
     * Null in gives null out. Only & < > " ' are replaced, so "a<b" becomes "a&lt;b".
     */
    private static String escapeHtml(String value) {
        if (value == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
            case '&': sb.append("&amp;"); break;
            case '<': sb.append("&lt;"); break;
            case '>': sb.append("&gt;"); break;
            case '"': sb.append("&quot;"); break;
            case '\'': sb.append("&#39;"); break;
            default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Neither `id` nor `display` is escaped here, so callers must escape any text that comes from
     * outside. `renderTree` and `renderRecent` do so.
     */
    private static String linkItem(String id, String display) {
        String path = "/ilocalisateur/rest/service/";
        // The `rel` attribute repeats the id so the list item carries its target even apart from
        // the link.
        String text = "<li rel=\"" + id + "\"><a href=\"" + path + id + "\">" + display + "</a></li>";
        return text;
    }

    /**
     * Lists the records whose prefix equals the category number. The record with an empty category
     * supplies the page title and the heading message rather than a list entry. The h1 shows how
     * many entries were listed.
     */
    private String renderCategory(String name, SearchPageBuilder pageBuilder) {
        String text = "";
        int index = 0;
        String header = "";
        if (name.equals("1")) {
            // News sources are grouped under the seven category headings
            for (int k = 0; k < 7; k++) {
                // Each pass over `items` collects the records whose note equals the k-th category
                // name. The header record is read only on the first pass, so the title is
                // prepended once.
                String body = "";
                for (Iterator items = this.items.iterator(); items.hasNext();) {
                    TextRecord record = (TextRecord) items.next();
                    if (name.equals(record.prefix))
                        if (record.category.equals("") && k == 0) {
                            pageBuilder.prependTitle(record.title);
                            header = messageOrDefault(record.help, "");
                        } else
                        if (record.note.equals(Newspaper.categoryNames[k])) {
                            String subtitle = record.category;
                            String title = record.title;
                            body += linkItem(subtitle, ++index + ". " + title);
                        }
                }

                String heading = Newspaper.categoryNames[k];
                // An empty group name gives no `<h2>`, but an empty `<ul>` is still added for that
                // group.
                String p = heading.equals("") ? "" : "\n<h2>" + heading + "</h2>";
                text += p;
                text += HtmlWrapper.wrapUl(body);
            }

            String recentlyVisited = "";
            if (name.equals("1"))
                recentlyVisited = renderRecent("1");
            String home = pageBuilder.homeNav();
            // Order on the page: heading message, recently visited list, count, grouped lists,
            // then the navigation back home.
            text = header + recentlyVisited + HtmlWrapper.wrapH1(index + " Sources") + text + home;
            return text;
        }
        for (Iterator items = this.items.iterator(); items.hasNext();) {
            TextRecord record = (TextRecord) items.next();
            if (name.equals(record.prefix))
                if (record.category.equals("")) {
                    pageBuilder.prependTitle(record.title);
                    header = messageOrDefault(record.help, "");
                } else {
                    String subtitle = record.category;
                    String title = record.title;
                    text += linkItem(subtitle, ++index + ". " + title);
                }

        }

        String back = pageBuilder.homeNav();
        // Same layout as the grouped case, without the recent list and with one flat list.
        text = header + HtmlWrapper.wrapH1(index + " Sources") + HtmlWrapper.wrapUl(text) + back;
        return text;
    }

    /**
     * Builds the "recently consulted" block from the catalog stored under this client's ip. It
     * returns "" when the catalog has nothing, so no empty heading is shown.
     */
    private String renderRecent(String category) {
        String text = "";
        String username = category;
        if (category.equals("1")) {
            // Category "1" is stored in the catalog under a fixed key rather than under its own
            // number.
            username = "user.im.news";
        }
        Catalog catalog = new Catalog(ip);
        // The catalog list alternates key and title, so the loop steps by two and reads the title
        // at `i + 1`.
        List l = catalog.list(username);
        if (l.size() == 0) {
            return "";
        }
        for (int i = 0; i < l.size(); i += 2) {
            String url;
            String title;
            // A dotted key keeps only its first two segments, so "5.3.1" becomes "5.3". An
            // undotted key is prefixed with the category, so key "7" in category "12" becomes
            // "12.7".
            if (((String) l.get(i)).indexOf(".") != -1) {
                url = ((String) l.get(i)).split("\\.")[0];
                String part = ((String) l.get(i)).split("\\.")[1];
                url += "." + part;
                title = (String) l.get(i + 1);
            } else {
                url = category + "." + l.get(i);
                title = (String) l.get(i + 1);
            }
            // Both the url and the title come from stored data and are escaped before `linkItem`
            // puts them into the markup.
            String title2 = escapeHtml(title);
            text += linkItem(escapeHtml(url), title2);
        }

        text = HtmlWrapper.wrapH1("Consulté récemment") + HtmlWrapper.wrapUl(text);
        return text;
    }

    /**
     * Converts each `Item` into a `TextRecord` and skips any item for which `isValid` is false.
     * Label texts are taken at index 0 in mode "h".
     */
    private void loadItems() {
        for (Item item : Item.values()) {
            String srcPrefix = item.prefix;
            // Items with an empty subtitle use their fallback prefix, and that prefix decides
            // which category list shows them.
            if (item.subtitle.equals("")) {
                srcPrefix = item.fallbackPrefix;
            }
            if (item.isValid()) {
                items.add(
                        new TextRecord(
                        item.title, srcPrefix, item.category, item.subtitle, item.labelHead(0, "h"), item.labelMiddle(0, "h"), item.labelTail(0, "h"), item.detailHead(0, "h"),
                        item.summary, item.tagsPrimary, item.tagsSecondary, item.extra, item.kind, item.type, item.url
                ));
            }
        }

    }

    /**
     * Treats any exception from `getString`, including a missing key, as "no message".
     */
    private boolean hasMessage(String key) {
        boolean found = true;
        try {
            messages.getString(key);
        } catch (Exception e) {
            found = false;
        }
        return found;
    }

    /**
     * Returns the message for `key`, or `defaultValue` when the key is missing or the lookup
     * fails.
     */
    private String messageOrDefault(String key, String defaultValue) {
        String text = defaultValue;
        if (hasMessage(key)) {
            try {
                text = messages.getString(key);
            } catch (Exception e) {
                text = defaultValue;
            }
        }
        return text;
    }

    /**
     * Returns "" when the key cannot be read, so callers can test for an empty result instead of
     * catching exceptions.
     */
    private String getMessage(String key) {
        String text;
        try {
            text = messages.getString(key);
        } catch (Exception e) {
            text = "";
        }
        return text;
    }

    /**
     * Stored for later service calls; it must be set before `execute`, because until then the
     * service receives "".
     */
    public void ua(String userAgent) {
        this.userAgent = userAgent;
    }

    /**
     * May be null, or may hold the stream from an earlier service call, because only the service
     * branch of `execute` sets it.
     */
    public InputStream getDownloadStream() {
        return downloadStream;
    }

    public String getDownloadFilename() {
        return downloadFilename;
    }

    /**
     * Also keys the catalog that `renderRecent` reads, so the recently visited lists follow this
     * value.
     */
    public void setIp(String ip) {
        this.ip = ip;
    }
}
