/*
 * Configures a detail page on an audiobook store. The block filter keeps text from the first h1 up
 * to the first end marker, the tag filter handles the buy-box and section headings, and
 * applyParams turns a relative path into the request URL.
 */
package unnamed;

import java.io.Serializable;

public final class AudibleDetail extends AbstractTablePage implements Serializable {

    private final static long serialVersionUID = 1L;
    private String baseUrl = "https://www.audible.fr";
    private HtmlBlockFilter titleParser = new HtmlBlockFilter(
            new String[]{"<h1"},
            new String[]{"#Afficher plus", "!Autres livres", "</body"}
    );

    private TagFilter sectionFilter = new TagFilter(
            new String[]{"<div id=\"adbl-buy-box-area\" class=\"bc-section",
                "quipe</h2>",
                "<div id=\"adbl-buy-box-area\" class=\"bc-section",
                "Description</h2>"});

    public AudibleDetail() {
        super();
        tagFilter.tags = sectionFilter.getTags();
        blockFilter.copyFrom(titleParser);
        record.name = Category.AUDIBLE_RAYON_DETAIL.code;
        record.value = Category.AUDIBLE_RAYON_DETAIL.title + "\n";
        requestConfig.setUrl(baseUrl);
        requestConfig.expanded = true;
    }

    @Override
    protected final String decorateUrl(final String text) {
        return text + pageBuilder.buildLink(source.url, mode);
    }

    @Override
    public final String getRootName() {
        return Category.AUDIBLE_TREE.code;
    }

    @Override
    public final void applyParams(final String[] values) {
        if (values != null && values.length != 0) {
            // The path is appended to the base URL with "?" turned into "&", so "/pd/x?ref=y"
            // requests base + "/pd/x&ref=y"; only the URL is set here.
            requestConfig.setUrl(baseUrl + values[0].replace("?", "&"));
        }
    }

    @Override
    public final boolean supportsPaging() {
        return true;
    }
}
