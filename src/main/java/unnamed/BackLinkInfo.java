/*
 * Holds a serializable back link (an address, a label and a visibility flag) that stays empty and
 * hidden until setFromEntry or setLink fills all three and sets visible. Each label gets the
 * prefix "Retour " in front of its trimmed text.
 */
package unnamed;

import java.io.Serializable;

public final class BackLinkInfo
    implements Serializable
{
    public BackLinkInfo()
    {
        url = "";
        label = "";
        visible = false;
    }

    public final void setFromEntry(ItemRecord record)
    {
        // The address is the record's decoded name plus "/blank", so the name "news" gives
        // "news/blank".
        url = record.getName() + "/blank";
        label = "Retour " + record.getValue().trim();
        visible = true;
    }

    public final void setLink(String path, String text)
    {
        url = path;
        label = "Retour " + text.trim();
        visible = true;
    }

    public final String getUrl()
    {
        return url;
    }

    public final String getLabel()
    {
        return label;
    }

    public String url;
    public String label;
    public boolean visible;
    private static final long serialVersionUID = 1L;
}
