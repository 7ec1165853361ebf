/*
 * Configures a detail page that fetches a product page through a proxy URL template and cuts it
 * down with the text, block and tag filters set in the constructor. applyParams shortens the
 * incoming product URL before handing the values to the superclass, and decorateUrl appends a link
 * built from the source URL and mode.
 */
package unnamed;

import java.io.Serializable;

public final class AmazonDetail extends AbstractTablePage implements Serializable {

    private final static long serialVersionUID = 1L;
    private String proxyUrl = "https://app-proxy.example/lib/proxy.php?url=%1";
    private TextUtils shareFilter = new TextUtils(new String[]{">Partager", "> "});
    private HtmlBlockFilter titleParser = new HtmlBlockFilter(
            new String[]{"<h1 id=\"title\" class=\"a-size-large a-spacing-none\">"},
            new String[]{"!Les clients ayant consult", "Commentaires client"});

    private TagFilter formFilter = new TagFilter(
            new String[]{"<form", "</form>", "<select", "</select>",
                "Nos prix incluent l", "sur le produit</h2>",});

    public AmazonDetail() {
        record.name=Category.AMAZON_DETAIL.code;
        sourceState.enabled=true;
        record.setValue(Category.AMAZON_DETAIL.title + "\n",isArticleMode());
        textUtils.items=shareFilter.items;
        blockFilter.copyFrom(titleParser);
        tagFilter.setTags(formFilter.getTags());
        // The template carries a %1 placeholder; the product URL prepared in applyParams is the
        // first value.
        requestConfig.setUrl(proxyUrl);
    }

    @Override
    protected final String decorateUrl(final String text) {
        return text + pageBuilder.buildLink(source.url, mode);
    }
    
    @Override
    public final void applyParams(final String[] values) {
        if (values!= null && values.length!=0)  {
            // Everything from "&qid" on is dropped, then each "&" becomes "$$", so
            // "p?ref=a&qid=9&sr=1" becomes "p?ref=a" and "p?a=1&b=2" becomes "p?a=1$$b=2", keeping
            // raw ampersands out of the value placed in the proxy's url= query.
            String url=values[0];
            int index=url.indexOf("&qid");
            if (index!=-1) {
                url=url.substring(0,index);
            }
           values[0] = url.replace("&","$$");
        }
        super.applyParams(values);
    }

    @Override
    public final boolean supportsPaging() {
        return true;
    }
    
    @Override
    public final SourceInfo getSourceInfo() {
        return new SourceInfo(arguments[0],1, "commerce","a");
    }
}
