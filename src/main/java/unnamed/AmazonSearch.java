/*
 * Builds a numbered result list from a search page fetched through a proxy. applyParams picks the
 * request URL and page, detectPagination records whether the page shows paging, and searchList
 * parses anchors into items and adds next/prior links. The paged flag is shared state: searchList
 * reads whatever detectPagination last set, so a next link past page one depends on that call
 * having seen the "is_pg" marker.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class AmazonSearch extends AbstractListPage implements Serializable {

    private final static long serialVersionUID = 1L;
    private String searchUrl = "http://www.search-proxy.example/dalvevo/amazon.php?q=%1&page=";
    private UrlFilter listParser
            = new UrlFilter(
                    new String[]{"<a "},
                    new String[]{"</a>"}, null,
                    new String[]{"aax-eu" }, null);

    private boolean paged=false;
    public AmazonSearch() {
        super(Category.AMAZON.code,Category.AMAZON.code + "d",
                Category.AMAZON.title);
        urlFilter.copyFrom(listParser);
        requestConfig.setUrl(searchUrl);
    }

    @Override
    public final String searchList(String pString3) {
        // Parsing starts at the "Trier par:" marker when it is present, so anchors before it are
        // never considered.
        final int i = pString3.indexOf("Trier par:");
        if (i != -1) {
            pString3 = pString3.substring(i);
        }
        final PageParser parser = new PageParser(pString3, urlFilter, getPageUrl());
        parser.handled=this.getStatusCode();
        parser.retainCache = true;
        parser.compactMode = true;
        final ArrayList elements = parser.parse();
        int count = 0;
        // The loop stops one short of the list's end, so the last parsed element is never
        // examined.
        for (int j = 0; j < elements.size() - 1; j++) {
            final HtmlElement element = (HtmlElement) elements.get(j);
            if (element.html.indexOf("<a class=\"a-link-normal a-text-normal") == -1) {
                continue;
            }
            // Element text supplies the label and element url supplies the link; labels containing
            // ".fr" or "Sponsoris" are skipped.
            String url = element.text;
            if (url.contains(".fr") || url.contains("Sponsoris")) {
                continue;
            }
            String title = element.url.trim();
             // A "#top" link or one carrying "&page=" ends the scan entirely, unlike the skips
             // around it.
             if (title.equals("#top") || title.indexOf("&page=") != -1 ) {
                break;
            }
             if (title.equals("*")) {
                 continue;
             }
            count++;
            url=formatLabel(url).trim();
            // Labels are numbered in order of acceptance, e.g. "3 Title", and the proxy host in
            // the link is swapped for the store host.
            addItem(count+" "+url,
                    title.replace("http://www.search-proxy.example","https://www.amazon.fr"),element.getLink());
        }
        String result;
        if (count != 0) {
            result = getMessage("msg.list.countresult", count);
            renderOutput(result);
            pString3 = arguments[0]+"!!";
            // Page 0 means the first page, which gets only a next link to page 2. On page 3 with
            // paging seen, links go to 4 and 2; without it only the prior link to 2 is added.
            // Arguments take the form "query!!page".
            final int page = super.extractIntParam("page=");
            if (page == 0) {
                super.addParam(getMessage("msg.page.next"), pString3 + "2", "", Category.AMAZON.code);
                result = renderOutput(result);
            } else {
                if (paged) {
                    super.addParam(getMessage("msg.page.next"), pString3 + String.valueOf(page + 1),
                            "", Category.AMAZON.code);
                }
                super.addParam(getMessage("msg.page.prior"), pString3 + String.valueOf(page - 1),
                        "", Category.AMAZON.code);
                result = renderOutput(result);
            }
        } else {
            // With no items the message page body is returned and the source is disabled with its
            // list cleared.
            result = messagePage.body;
            sourceState.list=null;
            sourceState.enabled = false;
        }
        return result;
    }

    @Override
    public final String detectPagination(final String html) {
            final int i = html.indexOf("is_pg");
            paged = i != -1;
            return "";
    }

    @Override
    public final void applyParams(final String[] values) {
        if (values != null && values.length >= 2) {
            requestConfig.limit = 2;
            // A second value is appended after "&page=" with limit 2; no values at all give limit
            // 1.
            searchUrl = searchUrl + values[1];
            requestConfig.setUrl(searchUrl);
        } else if (values == null || (values != null && values.length == 0)) {
            requestConfig.limit = 1;
        }
        super.applyParams(values);
    }

    @Override
    public final boolean supportsPaging() {
        return true;
    }
}
