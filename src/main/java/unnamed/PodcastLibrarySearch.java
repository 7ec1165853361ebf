/*
 * Merges podcast search results for pages 0 through 10 into one HTML output. The constructor
 * points the item at the search code with the bank-list code as derived name. setArguments
 * switches the derived name to the PCADD code in article mode and takes the session id from the
 * first argument before the base class stores the arguments. searchList ignores its input and, for
 * each page, builds a fresh PodcastSearchBase with this page's mode, client IP and session. It
 * loads that search, runs it and appends the result, skipping pages that reported zero entries.
 */
package unnamed;

public final class PodcastLibrarySearch extends TextPage
{
    private static final long serialVersionUID = 1L;
    public PodcastLibrarySearch()
    {
        this.item.name = ArticleItem.PCSEARCH.code;
        this.item.derivedName = ArticleItem.PCBANKLIST.code;
        this.requestConfig.limit = 1;
        this.requestConfig.charset = "iso-8859-1";
        
    }
    @Override
    public final void setArguments(String[] args)
    {
        if (isArticleMode())
            this.item.derivedName = ArticleItem.PCADD.code;
        if (args.length > 0)
            this.sessionId = args [0];
        super.setArguments(args);
    }
    @Override
    public final boolean isHtmlOnly()
    {
        return true;
    }
    @Override
    public final boolean isSingleResult()
    {
        return false;
    }
    @Override
    public final boolean isFiltered()
    {
        return true;
    }
    @Override
    public final String searchList(String input)
    {
        // run the podcast search for pages 0 to 10 and merge the results
        String output = "";
        for (int page = 0; page <= 10; page++)
        {
            try
            {
                // Each page uses a new engine, so no list state carries over between pages.
                PodcastSearchBase searchEngine = new PodcastSearchBase();
                searchEngine.setMode(this.mode);
                searchEngine.setClientIp(clientIp);
                searchEngine.setArguments(new String [] { String.valueOf(page) });
                searchEngine.sessionId = this.arguments [0];
                // The state change and load must precede runSearch so that entryCount reflects
                // this page's results when it is checked below.
                searchEngine.onStateChanged(false);
                searchEngine.load();
                String res = searchEngine.runSearch();
                if (searchEngine.entryCount == 0)
                    res = "";
                output += res; 
            }
            catch (Exception e)
            {
                // A failing page is printed and skipped, so the remaining pages still contribute
                // to the output.
                e.printStackTrace();
            }
        }
        if (isMobileMode())
        {
            // In mobile mode adjacent page fragments are joined into one dalvevoService
            // element.
            output = output.replace("</dalvevoService><dalvevoService>", "");
        }
        return output;
    }
    @Override
    public final void load()
    {
        logRequest();
        this.output = "Podcast bibliothèque recherche multiples";
    }
}
