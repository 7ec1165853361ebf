/*
 * Configures a table page for a single Toupargel product: the tag filter cuts out the description
 * section, the block filter keeps the header from the reference or heading up to the add-to-cart
 * banner, and text replacements relabel price and reference markup. parseReference stores the
 * reference paragraph text in the shared description field and returns an empty string;
 * withDescription later puts that text above the result, so it only shows once parseReference has
 * run.
 */
package unnamed;

import java.io.Serializable;

public final class ToupargelProductDetailPage extends AbstractTablePage implements Serializable {
    private static final long serialVersionUID = 1;

    public ToupargelProductDetailPage() {
        record.name  = Category.TOUPARGEL_PRODUITDETAIL.code;
        record.value = Category.TOUPARGEL.title + '\n';
        tagFilter.setTags(descriptionExtractor.getTags());
        blockFilter.setFilter(headerExtractor);
        textUtils.replacements = priceExtractor.items;
    }

    private TagFilter descriptionExtractor = new TagFilter(
        new String[] { "<span>Vous aimerez ",
                       "<div class=\"accordion-item\" id=\"description-accordion\">",
                       "<span class=\"btn-text text-uppercase\">Ajouter au panier",
                       "</section>" }
    );
    private HtmlBlockFilter headerExtractor = new HtmlBlockFilter(
        new String[] { "!Réf:", "<h1" },
        new String[] { "<div class=\"banner-add-to-cart" }
    );
    /**
     * Pairs of search text and replacement; the empty replacements delete the picture tag and the
     * zoom hint.
     */
    private TextUtils priceExtractor = new TextUtils(
      new String[] { "<div class=\"price tag",      "Prix <div class=\"price tag",
                     "<meta itemprop=\"priceCurrency\" content=\"EUR\">", "euros",
                     "Réf:", "Réf:<span>",
                     "<picture style=\"overflow: hidden;\">", "",
                     "Tapez 2 fois pour accéder au zoom", "" }
    );

    @Override
    protected final String parseReference(final String b) {
        final String reftag = "<p class=\"accordion-item-body-text accordion-item-body-text-ref\">";

        final int start = b.indexOf(reftag);
        // Without the reference paragraph, description keeps whatever it held before.
        if (start == -1) return "";
        final int end = b.indexOf("</p>", start);
        if (end != -1) description = b.substring(start + reftag.length(), end).trim();
        return "";
    }

    private String description = "";

    @Override
    protected final String withDescription(final String result) {
        // The description goes first, then a newline, then the rendered result.
        return description + '\n' + result;
    }

    @Override
    public final String getDetailSiteName() {
        return Category.TOUPARGEL.code;
    }

    @Override
    public final boolean isHtmlOutput() {
        return true;
    }
}
