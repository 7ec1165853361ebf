/*
 * Article body parser bound to the PCFO item, passing its code and title to the parent
 * constructor.
 */
package unnamed;

import java.io.Serializable;

public final class PcfoPodcastLookup extends ArticleBodyParser implements Serializable
{
    private static final long serialVersionUID = 1L;
    public PcfoPodcastLookup()
    {
        super(ArticleItem.PCFO.code, ArticleItem.PCFO.title);
    }
}
