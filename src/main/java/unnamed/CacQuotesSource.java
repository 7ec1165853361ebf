/*
 * Lists CAC 40 quotes from a table page as links to each share. The constructor limits the page to
 * the tbody block and registers the row filter. searchList splits each row on '<td>' and joins
 * four cleaned cells into the label of each link. When the count is not exactly 40, parseAlternate
 * clears the writer's lists and parses the page again with '<td>' turned into '#', and its result
 * replaces the first one.
 */
package unnamed;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Cotations des valeurs du CAC 40 sur Investir Les Echos.
 */
public class CacQuotesSource extends ApiSearch
{
    private static final long serialVersionUID = 1L;
    String url = "https://investir.lesechos.fr/actions/cotations/cours-az-cac-40.html";

    /**
     * Each match runs from an anchor to the end of its row, and searchList reads the whole row
     * through element.rowHtml, not just the anchor.
     */
    private UrlFilter linkFilter = new UrlFilter(new String[] { "<a" }, new String[] { "</tr>" },
            new String[] { "/cours/action" }, null);
    private TagFilter quoteFilter = new TagFilter(new String[] { "<span class=\"place-heure", "</span>" });
    private HtmlBlockFilter tableFilter = new HtmlBlockFilter(new String[] { "<tbody" }, new String[] { "</tbody>" });

    /**
     * Constructeur.
     */
    public CacQuotesSource()
    {
        super(MarketSource.CAC.code, MarketSource.CAC_DETAIL.code, MarketSource.CAC.title);
        blockFilter.add(tableFilter);
        requestConfig.setUrl(url);
        urlFilter.add(linkFilter);
        tagList.add(quoteFilter.getTags());
    }

    @Override
    public final String searchList(String html)
    {
        // Parsing resolves links against the fixed url field, not against requestConfig's url.
        PageParser pageParser = new PageParser(html, linkFilter, url);
        pageParser.keepOrder = true;
        ArrayList<HtmlElement> links = pageParser.parse();
        int linkCount = 0;
        String rowSplit = "<td>";
        List<String> tagSeparators = Arrays.asList("<", ">");
        String quote;
        for (int i = 0; i < links.size(); i++)
        {
            HtmlElement element = links.get(i);
            String rowText = element.rowHtml;
            // Piece 0 is the text before the first cell. Pieces 0, 1, 2 and 6 are read, so a row
            // splitting into fewer than seven pieces is skipped, and the count left short of 40
            // hands the page to parseAlternate.
            String[] quoteItems = rowText.split(rowSplit);
            if (quoteItems.length < 7)
                continue;
            // Only pieces 0, 1, 2 and 6 are cleaned and used. A row splitting into A to G gives
            // the label 'A, B, C, G au 1 janvier'.
            quoteItems[0] = stripTags(quoteItems[0], tagSeparators).trim();
            quoteItems[1] = stripTags(quoteItems[1], tagSeparators).trim();
            quoteItems[2] = stripTags(quoteItems[2], tagSeparators).trim();
            quoteItems[6] = stripTags(quoteItems[6], tagSeparators).trim();
            quote = quoteItems[0] + ", " + quoteItems[1] + ", " + quoteItems[2] + ", " + quoteItems[6] +
                    " au 1 janvier";
            addLink(quote, element.href.trim());
            linkCount++;
        }
        resultCount = linkCount;
        // The message built here, and the disabled request, are thrown away whenever the count
        // differs from 40.
        if (linkCount == 0)
        {
            quote = messagePage.body;
            requestSpec.list = null;
            requestSpec.enabled = false;
        }
        else
        {
            String plural = (linkCount == 1 ? "" : "s");
            quote = MessageFormat.format(getMessagePattern(), linkCount, plural);
            quote = (!isFirstPage() ? record.getLabel() + " - " + quote : quote);
            quote = buildResult(quote);
        }

        // si la table de cotations n'est pas complétée sur cette page, on essaye une autre méthode
        return resultCount != 40 ? parseAlternate(html) : quote;
    }

    /**
     * Variante du parser : les cellules <td> sont remplacées par # avant l'analyse des lignes <tr>.
     */
    private String parseAlternate(String html)
    {
        // Each match runs from '<tr>' to '</tr>'. This filter is added to urlFilter alongside the
        // first one, not in its place.
        UrlFilter linkFilter = new UrlFilter(new String[] { "<tr>" }, new String[] { "</tr>" },
                new String[] { "/cours/action" }, null);
        // l'état de navigation est vidé avant la nouvelle analyse
        outputWriter.values.clear();
        outputWriter.titles.clear();
        outputWriter.kinds.clear();
        outputWriter.codes.clear();
        urlFilter.add(linkFilter);
        String rowSplit = "<td>";
        String internSplit = "#";
        // '<td>' is turned into '#' before tags are stripped, because stripTags would otherwise
        // erase the cell boundaries together with the markers.
        PageParser pageParser = new PageParser(html.replace(rowSplit, internSplit), linkFilter, url);
        ArrayList<HtmlElement> links = pageParser.parse();
        int linkCount = 0;
        String rowText;
        List<String> tagSeparators = Arrays.asList("<", ">");
        String quote;
        for (int i = 0; i < links.size(); i++)
        {
            HtmlElement element = links.get(i);
            rowText = element.rowHtml;
            rowText = stripTags(rowText, tagSeparators);
            // Eight pieces means piece 0 precedes the first cell. For example, '#A#B#C#D#E#F#G'
            // gives 'A, B, C, variation depuis le 1 janvier G'. Any other row is shown as its
            // whole stripped text.
            String[] quoteItems = rowText.split(internSplit);
            if (quoteItems.length == 8)
            {
                quote = quoteItems[1].trim() + ", " + quoteItems[2].trim() + ", " + quoteItems[3].trim() +
                        ", variation depuis le 1 janvier " + quoteItems[7].trim();
            }
            else
            {
                quote = rowText;
            }
            addLink(quote, element.href.trim());
            linkCount++;
        }
        // resultCount is not updated here and keeps the count from the first pass; only the
        // message uses this linkCount.
        if (linkCount == 0)
        {
            quote = messagePage.body;
            requestSpec.list = null;
            requestSpec.enabled = false;
        }
        else
        {
            String plural = (linkCount == 1 ? "" : "s");
            quote = MessageFormat.format(getMessagePattern(), linkCount, plural);
            quote = (!isFirstPage() ? super.record.getLabel() + " - " + quote : quote);
            quote = buildResult(quote);
        }
        return quote;
    }

    @Override
    public final boolean isCacheable()
    {
        return true;
    }
}
