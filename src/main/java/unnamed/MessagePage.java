/*
 * Serializable page model made of a title, an HTML body, a free text and a raw item list, with
 * text looked up in the DalvevoMessages instance taken at construction. getMessage returns the key
 * itself when the lookup throws, and an empty string when the lookup returns null.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dalvevo.DalvevoMessages;

public class MessagePage
    implements Serializable
{
    public MessagePage()
    {
        items = new ArrayList();
        title = null;
        body = null;
        messages = DalvevoMessages.getInstance();
    }

    public MessagePage(String[] nodes)
    {
        items = new ArrayList();
        title = null;
        body = null;
        messages = DalvevoMessages.getInstance();
        items.addAll(Arrays.asList(nodes));
    }

    public final void setParagraph(String text)
    {
        // The text is wrapped as "<p>\n" + text + "</p>", so "Aucun" gives "<p>\nAucun</p>".
        body = "<p>\n" + text + "</p>";
    }

    public final String getMessage(String key)
    {
        String messageContent = null;
        try
        {
            messageContent = messages.getString(key);
        }
        catch (Exception ex)
        {
            messageContent = key;
            ex.printStackTrace();
        }
        if (messageContent != null)
            return messageContent;
        else
            return "";
    }

    public List items;
    public String title;
    public String body;
    public String text;
    private DalvevoMessages messages;
    private static final long serialVersionUID = 1L;
}
