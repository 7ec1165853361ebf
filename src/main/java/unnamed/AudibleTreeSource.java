/*
 * Builds a fixed menu of Audible departments without reading the fetched html. searchList numbers
 * one entry per department name and returns a prompt asking the user to pick a source.
 */
package unnamed;

/**
 * Liste des rayons Audible ; une entrée de recherche la précède hors de la première page.
 */
public final class AudibleTreeSource extends ApiSearch
{
    private static final long serialVersionUID = 1L;

    public AudibleTreeSource()
    {
        super(Category.AUDIBLE_TREE.code, Category.AUDIBLE_TREE.code, Category.AUDIBLE_TREE.title);
        requestConfig.minCount = 0;
    }

    @Override
    public final void useStaticMessage()
    {
        // Earlier results are cleared before the static marker is set.
        resetResults();
        staticMessage = "***** no xml is needed *****";
    }

    @Override
    public final String searchList(String html)
    {
        int index = 0;
        if (!isFirstPage())
        {
            index++;
            String description = index + ". Rechercher";
            addEntry(description, "", "", Category.AUDIBLE_RECHERCHE.code);
        }
        // RAYONS_AUDIBLE.pairs alternates a key and a name, so i steps by 2, the name is at i + 1
        // and i / 2 is the department argument. With the search entry present, the third
        // department is shown as '4.' with argument '2'.
        for (int i = 0; i < Category.RAYONS_AUDIBLE.pairs.length; i += 2)
        {
            String description;
            description = ++index + ". " + Category.RAYONS_AUDIBLE.pairs[i + 1];
            addEntry(description, String.valueOf(i / 2), "", Category.AUDIBLE_RAYON.code);
        }
        String message = "S\u00e9lectionnez une source";
        message = buildResult(message);
        return message;
    }

    @Override
    public final boolean isCacheable()
    {
        return true;
    }
}
