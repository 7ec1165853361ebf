/*
 * Sets up a fixed request for a CAC 40 quote page. The constructor sets the url, the record name
 * and its title, and keeps only the block running from '<h1' to '<button'. No parsing happens
 * here.
 */
package unnamed;

import java.io.Serializable;

/**
 * Cours du CAC 40 sur Boursorama.
 */
public final class BoursoramaCacDetail extends ConnexionSearch implements Serializable
{
    private static final long serialVersionUID = 1L;
    private String title = MarketSource.CAC40.title + ", Boursorama\n";
    private HtmlBlockFilter titleFilter;
    private String url;

    public BoursoramaCacDetail()
    {
        url = "http://www.boursorama.com/cours.phtml?symbole=1rPCAC";
        titleFilter = new HtmlBlockFilter(new String[] { "<h1" }, new String[] { "<button" });
        super.record.name = MarketSource.CAC40.code;
        super.record.value = title;
        requestConfig.setUrl(url);
        blockFilter.add(titleFilter);
    }

    @Override
    public final boolean isCacheable()
    {
        return true;
    }
}
