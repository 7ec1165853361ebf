/*
 * Lists Toupargel products from a category page, linking each item to the product detail page code
 * and using a custom list type. The link and tag filters are copied from the extractor fields into
 * the base class. setArguments keeps a title handed in with paged requests, and searchList then
 * adds a "Retour" item carrying it after the base listing.
 */
package unnamed;

public final class ToupargelProductListPage extends AbstractListPage {
    private static final long serialVersionUID = 1;

    private String pageUrlPattern = "%1/I-Page1_90"; // format Page1_90

    public ToupargelProductListPage() {
        record.name = Category.TOUPARGEL_PRODUIT.code;
        record.derivedName = Category.TOUPARGEL_PRODUITDETAIL.code;
        record.kind = String.valueOf(ContentType.LIST_CUSTOM.ordinal());
        record.value = Category.TOUPARGEL.title;

        requestConfig.setPattern(pageUrlPattern);
        requestConfig.limit = 2;

        linkFilter.copyFrom(linkExtractor);
        tagFilter.setTags(cardExtractor.getTags());
    }

    private UrlFilter linkExtractor = new UrlFilter(
        new String[] { "<a " },
        new String[] { "</a>" },
        new String[] { ".html" },
        new String[] { "-box-", "offre" });

    private TagFilter cardExtractor = new TagFilter(
        new String[] { "<div class=\"recipe-card__picture",
                       "</div>",
                       "<div>",
                       "<h4 class=\"recipe-card__title\">" }
    );

    private String previousTitle = "";

    @Override
    public final void setArguments(String[] args) {
        // Only a paged call with exactly two arguments sets the title; the second argument is kept
        // as is.
        if (isPaged() && args != null && args.length == 2) previousTitle = args[1];
        super.setArguments(args);
    }

    @Override
    public final String searchList(String txt) {
        setParentLink(MenuCategory.COMMERCE.code + '/' + Category.TOUPARGELTREE.code, Category.TOUPARGELTREE.title);
        final String resp = super.searchList(txt);
        // With no stored title or no results, the base output is returned unchanged.
        if (previousTitle.equals("") || !outputWriter.hasResults()) return resp;

        addItemFull("Retour", previousTitle, "", Category.TOUPARGEL.code);
        // The result is rebuilt so that the added back item is part of the output.
        return buildResult(formatCount("msg.list.countnews", resultCount), params.url, params.label);
    }

    @Override
    public final String getListSiteName() {
        return Category.TOUPARGEL.code;
    }

    @Override
    public final boolean isCacheable() {
        return true;
    }
}
