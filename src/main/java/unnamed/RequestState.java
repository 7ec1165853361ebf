package unnamed;

/**
 * The request state ContentLoader keeps for a page (requestSpec): the code its list entries lead to
 * (list, null: no list), whether the source link is shown (enabled) and the address it shows (url).
 */
public final class RequestState
  extends BaseRecord
{
  public RequestState()
  {
  }
  
  public RequestState(boolean state)
  {
    enabled = state;
  }

  /**
   * Writes "#url|value" and "#f|value" lines, but "#list value" with a space separator. An empty
   * list is skipped. The result is also kept in configText.
   */
  public final String toConfigText()
  {
    StringBuffer text;
    
    text = new StringBuffer();
    
    if (url != null)
    {
      text.append('#').append("url").append('|').append(url).append('\n');
    }

    if (file != null)
    {
      text.append('#').append('f').append('|').append(file).append('\n');
    }
    
    if (list != null && !list.equals(""))
    {
      text.append('#').append("list").append(' ').append(list).append('\n');
    }
    
    configText = text.toString();
    
    return configText;
  }
  
  public final boolean hasList()
  {
    boolean has;
    
    has = true;
    
    if (list == null || list.equals(""))
    {
      has = false;
    }
    
    return has;
  }
  
  /**
   * With otherPart present, the three parts are joined with '+'. Otherwise only namePart is kept
   * and valuePart is not stored.
   */
  public final void setFile(String namePart,String valuePart,String otherPart)
  {
    if (otherPart != null)
    {
      file = namePart + '+' + valuePart + '+' + otherPart;
    }
    else
    {
      file = namePart;
    }
  }

  private String configText = "";
  
  public String url = null;
  public boolean enabled = false;
  
  private String file = null;
  public String list = null;
}
