/*
 * Lists the entries of one category of an audiobook store. applyParams maps a numeric category
 * index onto a URL and a label from Category.RAYONS_AUDIBLE.pairs, and searchList turns each list
 * item with an h3 heading into an item, then adds page links and a count line. categoryIndex is
 * shared between the two calls: applyParams sets it and searchList writes it into the page-link
 * arguments.
 */
package unnamed;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;

public final class AudibleCategory extends AbstractListPage implements Serializable {

    private final static long serialVersionUID = 1L;
    private UrlFilter listParser
            = new UrlFilter(new String[]{"<li class=\"bc-list-item\" >"},
                    new String[]{"</li>"});
    /**
     * Index of the current category; entry 2n of the pairs array is its URL and entry 2n+1 its
     * label.
     */
    private int categoryIndex = 0;
    private String urlParams[] = {"%1", "%2"};

    public AudibleCategory() {
        super(Category.AUDIBLE_RAYON.code,
                Category.AUDIBLE_RAYON_DETAIL.code,
                Category.AUDIBLE_RAYON.title);
        requestConfig.setParams(urlParams);
         requestConfig.expanded=true;
        requestConfig.limit = 0;
        urlFilter.copyFrom(listParser);
        super.setParentLink(CommerceSite.COMMERCE.code + "/" + Category.AUDIBLE_TREE.code,
                Category.AUDIBLE_TREE.title);
    }

    @Override
    public final String searchList(final String html) {
        super.setParentLink(CommerceSite.COMMERCE.code + "/" + Category.AUDIBLE_TREE.code,
                Category.AUDIBLE_TREE.title);
        // Parses with listParser and the configured request URL rather than with urlFilter.
        PageParser parser = new PageParser(html, listParser, requestConfig.getUrl());
        parser.compactMode = true;
        ArrayList elements = parser.parse();
        int count = 0;
        String markers[] = {"<", ">"};

        for (int j = 0; j < elements.size(); j++) {
            HtmlElement element = (HtmlElement) elements.get(j);
            String text = element.html;
            String url = element.html;
            if (text.indexOf("<h3 ") != -1) {
                // between() leaves the attribute text after "<h3", e.g. ` class="x">Title`;
                // putting "<" back in front lets stripTags treat the leftover as a tag and keep
                // "Title". The link is the href value.
                text = HtmlAttributes.between(text, "<h3", "</h3>").trim();
                text = "<" + text;
                text = HtmlAttributes.stripTags(text, markers).trim();
                url = HtmlAttributes.between(url, "href=\"", "\">").trim();
                addItem(text, url);
                count++;
            }
        }
        // entryCount mirrors the number of items found.
        entryCount=count;
        String result;
        if (count != 0) {
            // A page of 0 is taken as page 1. Next always links page+1; prior is added only when
            // the page isn't 1, so on page 3 of category 4 the arguments are "4!!4" and "4!!2".
            int page = extractIntParam("&page=");
            if (page == 0) {
                page = 1;
            }
            addParam("Page suivante",
                    categoryIndex + "!!" + String.valueOf(page + 1),
                    "", Category.AUDIBLE_RAYON.code);
            if (page != 1) {
                addParam("Page précédente",
                        categoryIndex + "!!" + String.valueOf(page - 1),
                        "", Category.AUDIBLE_RAYON.code);
            }
            // Pluralizes the count message: a count of 1 gives "", any other count "s".
            String suffix = ((count == 1) ? "" : "s");
            result = MessageFormat.format(getCountMessage(),
                    count, suffix);
            // Outside article mode the record value, the category label and title, prefixes the
            // line.
            if (!isArticleMode()) {
                result=record.getValue() + " - " + result;
            }
            result = renderOutput(result);
        } else {
            result = messagePage.body;
            sourceState.list=null;
            sourceState.enabled = false;
        }
        return result;
    }

    @Override
    public final void applyParams(final String[] values) {
        if (values != null && values.length != 0) {
            try {
                record.value = Category.RAYONS_AUDIBLE.pairs[categoryIndex * 2 + 1] + " - " + Category.AUDIBLE_RAYON.title;
                // An index past the last pair, or a non-number, falls back to 0; with 10 entries
                // (5 pairs), index 5 becomes 0.
                categoryIndex = Integer.valueOf(parseIndex(values[0]));
                if (categoryIndex >= Category.RAYONS_AUDIBLE.pairs.length / 2) {
                    categoryIndex = 0;
                }
            } catch (NumberFormatException e) {
                categoryIndex = 0;
            }
            final String url = Category.RAYONS_AUDIBLE.pairs[categoryIndex * 2];
            final String prefix = Category.RAYONS_AUDIBLE.pairs[categoryIndex * 2 + 1];
            record.value = prefix + ", " + Category.AUDIBLE_RAYON.title;
            requestConfig.setUrl(url);
            // A lone value gets page "1" added, so the superclass receives both an index and a
            // page.
            if (values.length == 1) {
                super.applyParams(new String[]{values[0],"1"});
                return;
            }
        }
        super.applyParams(values);
    }

    @Override
    public final String getRootName() {
        return Category.AUDIBLE_TREE.code;
    }

    @Override
    public final boolean supportsPaging() {
        return true;
    }

}
