/*
 * Turns an Audible search results page into a list of titled links. The constructor sets a paged
 * request whose keywords parameter holds %1 and registers the list-item filter. searchList parses
 * the fetched html with that same filter and keeps only items that contain an h3 heading, adding
 * each one as a link before building a count message. When no item matches, the page's message
 * body is returned and the request spec is switched off.
 */
package unnamed;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;

public final class AudibleSearchSource extends ApiSearch implements Serializable
{
    private static final long serialVersionUID = 1L;
    /**
     * Each match runs from a bc-list-item opening li to the next closing li. searchList reuses
     * this same instance, so parsing sees the blocks the constructor registered.
     */
    private UrlFilter linkFilter = new UrlFilter(new String[] { "<li class=\"bc-list-item\" >" },
            new String[] { "</li>" });
    private String url = "https://www.audible.fr/search?pf_rd_p=278484cd-dc66-4e71-95be-b2c713852347&" +
            "pf_rd_r=T0CT72P5DDMWQ6X8NH1B&ref=a_search_c4_3&keywords=%1&pageSize=50";

    public AudibleSearchSource()
    {
        super(Category.AUDIBLE_RECHERCHE.code, Category.AUDIBLE_RAYON_DETAIL.code, Category.AUDIBLE_RECHERCHE.title);
        requestConfig.setUrl(url);
        // Results are paged; no argument is required.
        requestConfig.paging = true;
        requestConfig.minCount = 0;
        urlFilter.add(linkFilter);
        setTree(MenuCategory.COMMERCE.code + "/" + Category.AUDIBLE_TREE.code, Category.AUDIBLE_TREE.title);
    }

    @Override
    public final String searchList(String html)
    {
        // When resultList is already set, the html is returned unparsed and no links are added.
        if (resultList)
        {
            return html;
        }
        setTree(MenuCategory.COMMERCE.code + "/" + Category.AUDIBLE_TREE.code, Category.AUDIBLE_TREE.title);
        PageParser pageParser = new PageParser(html, linkFilter, requestConfig.getUrl());
        pageParser.keepEmpty = true;
        ArrayList<HtmlElement> links = pageParser.parse();
        String[] tagSeparators = { "<", ">" };
        int linkCount = 0;
        String result;
        for (int i = 0; i < links.size(); i++)
        {
            HtmlElement element = links.get(i);
            String text = element.html;
            String link = element.html;
            if (text.indexOf("<h3 ") != -1)
            {
                // between leaves the attributes after '<h3', so prefixing '<' turns them back into
                // a tag that removeTags can drop: ' class="t">Dune' becomes '< class="t">Dune' and
                // then 'Dune'.
                String title = HtmlAttributes.between(text, "<h3", "</h3>").trim();
                title = "<" + title;
                title = HtmlAttributes.removeTags(title, tagSeparators).trim();
                // text and link hold the same html, and the href is read from the first 'href="'
                // up to the next '">'.
                result = HtmlAttributes.between(link, "href=\"", "\">").trim();
                addLink(title, result);
                linkCount++;
            }
        }
        // Items without an h3 are not counted, so resultCount can be lower than links.size().
        resultCount = linkCount;
        if (linkCount == 0)
        {
            result = messagePage.body;
            requestSpec.list = null;
            requestSpec.enabled = false;
        }
        else
        {
            // plural fills the second argument of the message pattern: one link gives 1 and '',
            // and three links give 3 and 's'.
            String plural = (linkCount == 1 ? "" : "s");
            result = MessageFormat.format(getMessagePattern(), linkCount, plural);
            // Pages after the first are prefixed with the record label and ' - '.
            result = (!isFirstPage() ? super.record.getLabel() + " - " + result : result);
            result = buildResult(result);
        }
        return result;
    }

    @Override
    public final String getTreeName()
    {
        return Category.AUDIBLE_TREE.code;
    }

    @Override
    public final boolean isCacheable()
    {
        return true;
    }
}
