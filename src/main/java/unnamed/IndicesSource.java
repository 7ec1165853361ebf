/*
 * Builds a text listing of French and international index quotes from one page. parseIndices
 * formats the first table under one heading and the table at the second '<table ' under another.
 * It returns an empty string when either table start is missing. buildIndexTable reads the cells
 * four at a time as name, quote, change and change since 1 January.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Cotations des principaux indices boursiers.
 */
public final class IndicesSource extends ConnexionSearch
{
    private static final long serialVersionUID = 1L;
    private String title;
    private String sourceName;
    private String url;

    /**
     * Constructeur.
     */
    public IndicesSource()
    {
        sourceName = MarketSource.INDICES.code;
        title = "Boursorama, indices boursiers\n";
        url = "http://www.boursorama.com/bourse/indices/";
        requestConfig.setUrl(url);
        requestConfig.encoding = "iso_8859_1";
        super.record.name = sourceName;
        super.record.value = title;
        super.record.kind = String.valueOf(ContentType.FLASH.ordinal());
    }

    @Override
    public final String parseIndices(String html)
    {
        StringBuffer buffer;
        int start;
        int end;
        String tableText;
        buffer = new StringBuffer();
        // This first call searches the whole page, so it formats the first table.
        buffer.append(buildIndexTable(html, "<h1>Indices France</h1>#*"));
        start = html.indexOf("<table ");
        if (start != -1)
        {
            end = html.indexOf("<table ", start + 1);
            if (end != -1)
            {
                // The substring begins at the second table, so buildIndexTable's own search finds
                // that table first.
                tableText = html.substring(end);
                buffer.append(buildIndexTable(tableText, "<h1>Indices internationaux</h1>#*"));
            }
            else
            {
                // Without a second table, the France section already built is dropped.
                return "";
            }
        }
        else
        {
            return "";
        }
        return buffer.toString();
    }

    private StringBuffer buildIndexTable(String html, String tag)
    {
        StringBuffer buffer;
        int start;
        int end;
        String cells1;
        ArrayList<String> cells;

        buffer = new StringBuffer();
        // Each heading is framed by '#*' markers; for example, the France call begins
        // '#*<h1>Indices France</h1>#*#*'.
        buffer.append("#*");
        buffer.append(tag);
        buffer.append("#*");
        start = html.indexOf("<table ");
        // A missing table start or end leaves only the heading in the buffer.
        if (start == -1)
        {
            return buffer;
        }
        end = html.indexOf("</table>", start);
        if (end == -1)
        {
            return buffer;
        }
        cells1 = html.substring(start, end);
        cells = HtmlAttributes.splitCells(cells1);
        String[] tagSeparators = { "<", ">" };
        String indexName;
        String quote;
        String percentQuote;
        String date;
        // Each row takes four cells, so 8 cells yield two lines of the form 'N : Q, P,  Variation
        // au 1 janvier Y', with two spaces because date already starts with one.
        for (int i = 0; i < cells.size(); i += 4)
        {
            indexName = HtmlAttributes.removeTags(cells.get(i), tagSeparators).trim();
            quote = HtmlAttributes.removeTags(cells.get(i + 1), tagSeparators).trim();
            percentQuote = HtmlAttributes.removeTags(cells.get(i + 2), tagSeparators).trim();
            date = " Variation au 1 janvier " + HtmlAttributes.removeTags(cells.get(i + 3), tagSeparators).trim();
            buffer.append(indexName + " : " + quote + ", " + percentQuote + ", " + date);
            buffer.append("\n");
        }
        return buffer;
    }

    @Override
    public final boolean isCacheable()
    {
        return true;
    }
}
