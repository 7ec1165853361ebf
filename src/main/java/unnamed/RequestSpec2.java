package unnamed;

public final class RequestSpec2
  extends BaseRecord
{
  public RequestSpec2()
  {
  }
  
  public RequestSpec2(boolean state)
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
    fold();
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

  /**
   * Takes over what pages assigned to list under its other names (content, target, setting,
   * xpathFilter: they clear it) and to enabled as active; then the enabled/isHttps join.
   */
  public final RequestSpec2 fold()
  {
    for (String s : new String[] { content, target, setting, xpathFilter })
      if (s != UNSET)
        list = s;
    content = target = setting = xpathFilter = UNSET;
    if (active != null)
      enabled = active;
    active = null;
    return sync();
  }

  private static final String UNSET = new String("");
  public String content = UNSET, target = UNSET, setting = UNSET, xpathFilter = UNSET;
  public Boolean active;

  public final void addItemFull(String namePart, String valuePart, String otherPart)
  {
    setFile(namePart, valuePart, otherPart);
  }

  private String configText = "";
  
  public String url = null;
  public boolean enabled = false;
  
  private String file = null;
  public String list = null;
  /** enabled under another name; sync() makes the one assigned last hold for both. */
  public boolean isHttps = false;
  private boolean shownEnabled = false;

  public final RequestSpec2 sync()
  {
    if (isHttps != shownEnabled)
      enabled = isHttps;
    isHttps = shownEnabled = enabled;
    return this;
  }
}
