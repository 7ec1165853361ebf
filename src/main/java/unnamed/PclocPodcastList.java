/*
 * Builds a video finder for the PCLOC item and loads its feed entries during construction, then
 * reorders them by label. Entries are stored as flat pairs, with the value at i and the label at
 * i+1. Each pair is joined as label||value behind a letter prefix, sorted as strings, and split
 * back into value and label pairs. Any exception during the load or the reordering is printed and
 * the entries stay as they were at that point; params are set from the item in either case.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PclocPodcastList extends VideoFinder implements Serializable
{
    private static final long serialVersionUID = 1L;
    public PclocPodcastList(String query, boolean phoneOnly)
    {
        setQuery(query);
        this.disabled = phoneOnly;
        ArticleItem type = ArticleItem.PCLOC;
        String feedName = type.code;
        this.item.name = feedName;
        this.item.derivedName = type.companion;
        this.item.value = type.title;
        try
        {
            FeedLoader feedLoader = new FeedLoader(feedName);
            feedLoader.load(this.item, this.requestConfig, null, null, null, this.linkFilter);
            // then we sort the entries by label
            List <String> entries = new ArrayList <String> (1);
            String prefix = "";
            for (int i = 0; i < this.requestConfig.getEntries().size(); i += 2)
            {
                String key = this.requestConfig.getEntries().get(i + 1) + "||" + this.requestConfig.getEntries().get(i);
                // Keys starting with "Le replay" or "Tous les " keep the previous prefix (empty if
                // first) and get a leading space, which sorts them ahead of letter-led keys under
                // the same prefix.
                if (!key.startsWith("Le replay") && !key.startsWith("Tous les "))
					prefix = this.getLetterIndex(key);
				else
				    key = " " + key;
                key = prefix + key; 
                entries.add(key);
            }
            Collections.sort(entries);
            this.requestConfig.getEntries().clear();
            for (int i = 0; i < entries.size(); i++)
            {
                String entry = entries.get(i);
                // The -1 limit keeps empty parts, so parts[1] is the original value even when it
                // is empty; parts[0] is prefix plus label, trimmed of surrounding spaces.
                String [] parts = entry.split("\\|\\|", -1);
                this.requestConfig.getEntries().add(parts [1]);
                this.requestConfig.getEntries().add(parts [0].trim());
            }
        	}
        catch (Exception e)
        {
            e.printStackTrace();
        }
        this.params.setFromEntry(this.item);
    }
}
