/*
 * Message page that starts with the localized list-result title and a no-list paragraph, both
 * looked up by key.
 */
package unnamed;

import java.io.Serializable;

public final class ListMessagePage
    extends MessagePage
    implements Serializable
{
    public ListMessagePage()
    {
        title = getMessage("msg.list.result");
        setParagraph(getMessage("msg.nolist.list"));
    }

    private static final long serialVersionUID = 1L;
}
