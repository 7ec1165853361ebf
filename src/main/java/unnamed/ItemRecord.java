package unnamed;

/**
 * Fields hold raw text. The getters decode it through TextDecoder on every read.
 */
public final class ItemRecord
  extends BaseRecord
{
  public ItemRecord()
  {
    super();

    // The kind is stored as the enum ordinal in text form, so reordering ContentType changes what
    // existing records mean.
    this.kind = String.valueOf(ContentType.CUSTIMIZED.ordinal()); 
    String.valueOf(ContentType.SUBTYPE_NONE.ordinal()); 
    this.decoder = new TextDecoder();
  }

  public ItemRecord(String name,String value)
  {
    super();

    this.kind = String.valueOf(ContentType.CUSTIMIZED.ordinal()); 
    String.valueOf(ContentType.SUBTYPE_NONE.ordinal()); 
    this.decoder = new TextDecoder();
    
    this.name = name;
    this.value = value;
  }

  public ItemRecord(String name,String value,String dummy)
  {
    super();

    this.kind = String.valueOf(ContentType.CUSTIMIZED.ordinal()); 
    String.valueOf(ContentType.SUBTYPE_NONE.ordinal()); 
    this.decoder = new TextDecoder();
    
    this.name = name;
    this.value = value;
  }
  
  public final String getValue()
  {
    return this.decoder.decode(value);
  }
  
  /**
   * With needNewLine, the value is trimmed and ends in exactly one '\n': "  abc \n" becomes
   * "abc\n". A null value with needNewLine throws NullPointerException.
   */
  public final void setValue(String newValue,boolean needNewLine)
  {
    if (needNewLine)
    {
      newValue = newValue.trim();
      newValue += '\n';
    }
    this.value = newValue;
  }
  
  public final String getName()
  {
    return this.decoder.decode(name);
  }
  
  public final String getDerivedName()
  {
    return this.decoder.decode(derivedName);
  }
  
  /**
   * derivedName is the source name with 'd' appended, so "x" gives "xd". Raw text is copied and
   * decoded later by the getters. This overload, and those for Category and DetailKind, leave kind
   * unchanged.
   */
  public final void copyFrom(ArticleItem item)
  {
    this.name = item.name;
    this.derivedName = item.name + 'd';
    this.value = item.value;
  }

  public final void copyFrom(Category item)
  {
    this.name = item.name;
    this.derivedName = item.name + 'd';
    this.value = item.value;
  }
  
  public final void copyFrom(DetailType item)
  {
    this.name = item.name;
    this.derivedName = item.name + 'd';
    this.value = item.value;
    this.kind = String.valueOf(ContentType.LIST_CUSTOM.ordinal());
  }
  
  public final void copyFrom(DeliveryMode item)
  {
    this.name = item.name;
    this.derivedName = item.name + 'd';
    this.value = item.value;
    this.kind = String.valueOf(ContentType.LIST_CUSTOM.ordinal());
  }
  
  public final void copyFrom(GroupEntry item)
  {
    this.name = item.name;
    this.derivedName = item.name + 'd';
    this.value = item.value;
    this.kind = String.valueOf(ContentType.LIST_CUSTOM.ordinal());
  }
  
  public final void copyFrom(CultureSite item)
  {
    this.name = item.name;
    this.derivedName = item.name + 'd';
    this.value = item.value;
    this.kind = String.valueOf(ContentType.CUSTIMIZED.ordinal());
  }
  
  public final void copyFrom(Mode item)
  {
    this.name = item.name;
    this.derivedName = item.name + 'd';
    this.value = item.value;
    this.kind = String.valueOf(ContentType.CUSTIMIZED.ordinal());
  }
  
  public final void copyFrom(DetailKind item)
  {
    this.name = item.name;
    this.derivedName = item.name + 'd';
    this.value = item.value;
  }
  
  private TextDecoder decoder;
  
  public String name = "";
  public String derivedName = "";
  public String value = "";
  public String kind;
}
