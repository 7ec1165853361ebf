/*
 * Reads an Audiolib department page into links and paging entries. applyArguments picks the
 * department from its first argument, then sets the request url and record label, and adds a block
 * filter chosen by department. searchList then parses the anchors. Anchors that have text and an
 * href holding '?page=' become entries tagged with the department index, and every other anchor
 * becomes a plain link. A count message closes the list, or the page's message body is returned
 * when nothing was found.
 */
package unnamed;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;

/**
 * Rayons de livres audio Audiolib.
 */
public final class AudiolibSource extends ApiSearch implements Serializable
{
    private static final long serialVersionUID = 1L;
    private UrlFilter linkFilter = new UrlFilter(new String[] { "<a " }, new String[] { "</a>" },
            new String[] { "/livre-audio", "?page=" }, null);
    /**
     * Indice du rayon dans Category.RAYONS_AUDIOLIB, compté par paires.
     */
    private int rayonIndex = 0;
    /**
     * Each department slug appears twice, once bare and once with '?page=0', and both forms end at
     * the closing quote. The constructor hands these items to textUtils.
     */
    private SplitFilter categoryPatterns = new SplitFilter(new String[] { "jeunesse-403\"",
            "jeunesse-403?page=0\"", "litterature-1\"", "litterature-1?page=0\"", "thrillers-2\"",
            "thrillers-2?page=0\"", "pratique-5\"", "pratique-5?page=0\"", "essais-3\"", "essais-3?page=0\"",
            "imaginaire-614\"", "imaginaire-614?page=0\""
    });

    /**
     * Constructeur.
     */
    public AudiolibSource()
    {
        record.setCategory(Category.AUDIOLIB_RAYON);
        record.kind = String.valueOf(ContentType.LIST_CUSTOM.ordinal());
        textUtils.items = categoryPatterns.items;
        urlFilter.add(linkFilter);
        setTree(MenuCategory.COMMERCE.code + "/" + Category.AUDIOLIB_TREE.code, Category.AUDIOLIB_TREE.title);
    }

    @Override
    public final String searchList(String html)
    {
        setTree(MenuCategory.COMMERCE.code + "/" + Category.AUDIOLIB_TREE.code, Category.AUDIOLIB_TREE.title);
        PageParser pageParser = new PageParser(html, linkFilter, requestConfig.getUrl());
        pageParser.keepOrder = true;
        ArrayList<HtmlElement> links = pageParser.parse();
        int linkCount = 0;
        System.out.println(links.size());
        for (int i = 0; i < links.size(); i++)
        {
            HtmlElement element = links.get(i);
            String title = element.title;
            String link = element.text;
            String description = element.href.trim();
            if ((link != null) && (description.indexOf("?page=") != -1))
            {
                // The entry argument joins the department index and the href with '!!'. For
                // example, index 2 and '/x?page=1' give '2!!/x?page=1'.
                description = rayonIndex + "!!" + description;
                addEntry(link, description, "", Category.AUDIOLIB_RAYON.code);
            }
            else
            {
                addLink(title, description);
            }
            // Both entries and links are counted.
            linkCount++;
        }
        resultCount = linkCount;
        String result;
        if (linkCount == 0)
        {
            result = messagePage.body;
            requestSpec.list = null;
            requestSpec.enabled = false;
        }
        else
        {
            String plural = (linkCount == 1 ? "" : "s");
            result = MessageFormat.format(getMessagePattern(), linkCount, plural);
            result = (!isFirstPage() ? record.getLabel() + " - " + result : result);
            result = buildResult(result);
        }
        return result;
    }

    @Override
    public final void applyArguments(String[] parameters)
    {
        // With no arguments, the url and rayonIndex keep their current values, yet the label and
        // block filter below still use rayonIndex.
        if ((parameters == null) || (parameters.length == 0))
        {
        }
        else
        {
        	try
        	{
        		// A non-numeric argument, or an index at or past pairs.length / 2, falls back to
        		// department 0. For example, with 12 strings (6 pairs), an argument of 6 becomes
        		// 0.
        		rayonIndex = Integer.valueOf(parameters[0]);
        		if (rayonIndex >= Category.RAYONS_AUDIOLIB.pairs.length / 2)
        		{
        			rayonIndex = 0;
        		}
        	}
        	catch (NumberFormatException e)
        	{
        		rayonIndex = 0;
        	}
            // rayonIndex << 1 is rayonIndex * 2, which points to the url of the pair, and the
            // element after it holds the department name used in the label.
            String tree = Category.RAYONS_AUDIOLIB.pairs[rayonIndex << 1];
            requestConfig.setUrl(tree);
        }
        super.record.value = Category.RAYONS_AUDIOLIB.pairs[(rayonIndex << 1) + 1] +
                " - " + Category.AUDIOLIB_RAYON.title;
        // Exactly two arguments supply an explicit url that replaces the department url, and in
        // that case no block filter is added.
        if ((parameters != null) && (parameters.length == 2))
        {
            requestConfig.setUrl(parameters[1]);
        }
        else
        {
            HtmlBlockFilter blockFilter;
            // The kept block depends on the department. Index 2 starts after '</a></h2>'. Index 3
            // and above run from '<h1' to '</body>'. Indexes 0 and 1 run from '<h1' and stop at
            // the first '<h2' or '</body>'.
            if (rayonIndex == 2)
            {
                blockFilter =
                        new HtmlBlockFilter(new String[] { "</a></h2>" }, new String[] { "</body>" });
            }
            else if (rayonIndex >= 3)
            {
                blockFilter = new HtmlBlockFilter(new String[] { "<h1" }, new String[] { "</body>" });
            }
            else
            {
                blockFilter = new HtmlBlockFilter(new String[] { "<h1" }, new String[] { "<h2", "</body>" });
            }
            // The local variable shadows the inherited blockFilter list, so this.blockFilter is
            // needed to reach it.
            this.blockFilter.add(blockFilter);
        }
        super.applyArguments(parameters);
    }

    @Override
    public final String getTreeName()
    {
        return Category.AUDIOLIB_TREE.code;
    }

    @Override
    public final boolean isCacheable()
    {
        return true;
    }
}
