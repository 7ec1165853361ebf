/*
 * Turns the CAC 40 detail page into plain lines wrapped in a paragraph. normalizeTableHtml cuts
 * one or two regions out of the page, strips tags and collapses whitespace, then joins the lines
 * with '<br />', folding short lines into the line before. isHtmlOutput marks the result as html,
 * and isEnabled switches the source off on the first page.
 */
package unnamed;

import java.util.Arrays;

/**
 * Fiche détaillée du CAC 40 sur Investir Les Echos.
 */
public final class FicheDetailSource extends AbstractTablePage
{
    private static final long serialVersionUID = 1L;

    public FicheDetailSource()
    {
        super.record.name = MarketSource.CAC_DETAIL.code;
        super.record.kind = String.valueOf(ContentType.FLASH.ordinal());
        super.record.value = MarketSource.CAC.title + ", Investir Les Echos\n";
    }

    /**
     * Extrait la table de cotations du code html et la reformate.
     */
    @Override
    public final String normalizeTableHtml(String html)
    {
        String html1 = "";
        String html2 = "";
        // When the fiche block exists, the first region ends three characters before the first
        // '<h1'. The second region runs from 'CAPI.' to three characters before the next '<h2'.
        int start1 = html.indexOf("<div class=\"bloc-blanc-fiche");
        if (start1 != -1)
        {
            int end1 = html.indexOf("<h1");
            if (end1 != -1)
            {
                html1 = html.substring(start1, end1 - 3);
                int start2 = html.indexOf("CAPI.");
                int end2 = html.indexOf("<h2", start2);
                if (start2 != -1 && end2 != -1)
                {
                    html2 = "\n" + html.substring(start2, end2 - 3);
                }
            }
        }
        else
        {
            // Otherwise the first table is kept. The second region starts at the third '<table'
            // and keeps its '</table>', which is 8 characters long.
            start1 = html.indexOf("<table");
            int end1 = html.indexOf("</table>", start1);
            if (end1 != -1)
            {
                html1 = html.substring(start1, end1);
            }
            int start2 = html.indexOf("<table", end1);
            if (start2 != -1)
                start2 = html.indexOf("<table", start2 + 1);
            int end2 = html.indexOf("</table>", start2);
            if (start2 != -1 && end2 != -1)
            {
                html2 = "\n" + html.substring(start2, end2 + 8);
            }
        }
        html = html1 + html2;
        html = stripTags(html, Arrays.asList(new String[] { "<", ">" }));
        html = html.replace("\t", "");
        // Runs of spaces shrink to one, leading spaces after newlines are dropped and blank lines
        // collapse.
        html = html.replaceAll("( )+", " ");
        html = html.replaceAll("\n( )+", "\n");
        html = html.replaceAll("(\n)+", "\n");
        // The '.' sentinel gives the last real line a successor to compare with, and the loop
        // stops before reaching it.
        html += "\n.";
        String[] texts = html.split("\n");
        html = "";
        for (int i = 0; i < texts.length - 1; i++)
        {
            html += texts[i];
            // une ligne suivante de 5 caractères au plus est fusionnée avec la ligne courante
            if (texts[i + 1].length() <= 5)
            {
                html += " " + texts[i + 1];
                i++;
            }
            html += "<br />\n";
        }
        html = "<p>" + html + "</p>";
        return html;
    }

    @Override
    public final boolean isEnabled()
    {
        if (isFirstPage())
        {
            return false;
        }
        return true;
    }

    @Override
    public final boolean isHtmlOutput()
    {
        return true;
    }
}
