/*
 * A ChannelFeed that loads the Newspaper.YOUTUBE_CHANNEL settings and then reorders their pairs so
 * they are sorted case-insensitively on each pair's second element.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class YoutubeChannelFeed extends ChannelFeed implements Serializable {

    private static final long serialVersionUID = 1L;

    public YoutubeChannelFeed() {
        applyOption(Newspaper.YOUTUBE_CHANNEL);
        List<String> definitions = new ArrayList<String>(1);
        // chaque paire est concatenee sous la forme "slot 1||slot 0" pour trier sur le slot 1
        for (int i = 0; i < requestConfig.getPairs().size() - 1; i += 2) {
            // A pair ("id", "Name") becomes "Name||id", which puts the sort key first.
            String definition = requestConfig.getPairs().get(i + 1) + "||" + requestConfig.getPairs().get(i);
            definitions.add(definition);
        }
        // tri
        Collections.sort(definitions, new CaseInsensitiveComparator(this));
        // reecriture des paires dans l'ordre d'origine
        List<String> definitionsBis = new ArrayList<String>(1);
        for (int i = 0; i < definitions.size(); i++) {
            // After splitting, slots[1] is the pair's first entry and slots[0] its second, so
            // "Name||id" adds "id" then "Name".
            String[] slots = definitions.get(i).split("\\|\\|");
            definitionsBis.add(slots[1]);
            definitionsBis.add(slots[0]);
        }
        // The old pair list is emptied before being replaced by the rebuilt, sorted list.
        requestConfig.getPairs().clear();
        requestConfig.pairs = definitionsBis;
    }

}
