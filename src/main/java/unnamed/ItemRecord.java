/*
 * Stores a named entry as raw name, derivedName, value and kind strings, and hands them back
 * decoded through a TextDecoder. Before each named read, sync folds in whatever a page assigned to
 * the public alias fields since the last read. The copyFrom overloads fill the entry from a
 * source's code and its title, value or label, and some of them also set the kind. The many
 * getters are aliases over getName and getValue. Reading the public fields directly bypasses both
 * sync and decoding.
 */
package unnamed;

public final class ItemRecord
  extends BaseRecord
{
  public ItemRecord()
  {
    super();

    // kind holds the enum constant's ordinal as decimal text, so reordering the ContentType
    // constants changes what stored kinds mean.
    this.kind = String.valueOf(ContentType.CUSTIMIZED.ordinal()); 
    this.decoder = new TextDecoder();
  }

  public ItemRecord(String name,String value)
  {
    super();

    this.kind = String.valueOf(ContentType.CUSTIMIZED.ordinal()); 
    this.decoder = new TextDecoder();
    
    this.name = name;
    this.value = value;
  }

  /**
   * The third argument is ignored, so this builds the same record as the two-argument constructor.
   */
  public ItemRecord(String name,String value,String dummy)
  {
    super();

    this.kind = String.valueOf(ContentType.CUSTIMIZED.ordinal()); 
    this.decoder = new TextDecoder();
    
    this.name = name;
    this.value = value;
  }
  
  public final String getValue()
  {
    // Syncing first means a code or label assigned since the last read replaces name before it is
    // decoded.
    sync();
    return this.decoder.decode(value);
  }
  
  public final void setValue(String newValue,boolean needNewLine)
  {
    if (needNewLine)
    {
      // With needNewLine, surrounding whitespace is trimmed and exactly one newline is appended,
      // so "  Paris \n\n" becomes "Paris\n".
      newValue = newValue.trim();
      newValue += '\n';
    }
    this.value = newValue;
  }
  
  public final String getName()
  {
    sync();
    return this.decoder.decode(name);
  }
  
  public final String getDerivedName()
  {
    sync();
    return this.decoder.decode(derivedName);
  }
  
  public final void copyFrom(ArticleItem item)
  {
    this.name = item.code;
    // derivedName is always the code plus 'd', so the code "a12" gives "a12d".
    this.derivedName = item.code + 'd';
    this.value = item.title;
  }

  public final void copyFrom(Category item)
  {
    this.name = item.code;
    this.derivedName = item.code + 'd';
    this.value = item.title;
  }
  
  /**
   * DetailType, DeliveryMode and GroupEntry switch kind to LIST_CUSTOM, CultureSite and Mode set
   * it back to CUSTIMIZED, and the other overloads leave kind as it was.
   */
  public final void copyFrom(DetailType item)
  {
    this.name = item.code;
    this.derivedName = item.code + 'd';
    this.value = item.value;
    this.kind = String.valueOf(ContentType.LIST_CUSTOM.ordinal());
  }
  
  public final void copyFrom(DeliveryMode item)
  {
    this.name = item.code;
    this.derivedName = item.code + 'd';
    this.value = item.value;
    this.kind = String.valueOf(ContentType.LIST_CUSTOM.ordinal());
  }
  
  public final void copyFrom(GroupEntry item)
  {
    this.name = item.code;
    this.derivedName = item.code + 'd';
    this.value = item.label;
    this.kind = String.valueOf(ContentType.LIST_CUSTOM.ordinal());
  }
  
  public final void copyFrom(CultureSite item)
  {
    this.name = item.code;
    this.derivedName = item.code + 'd';
    this.value = item.title;
    this.kind = String.valueOf(ContentType.CUSTIMIZED.ordinal());
  }
  
  public final void copyFrom(Mode item)
  {
    this.name = item.code;
    this.derivedName = item.code + 'd';
    this.value = item.title;
    this.kind = String.valueOf(ContentType.CUSTIMIZED.ordinal());
  }
  
  public final void copyFrom(DetailKind item)
  {
    this.name = item.code;
    this.derivedName = item.code + 'd';
    this.value = item.value;
  }
  
  public final void copyFrom(FeedLabel item)
  {
    this.name = item.code;
    this.derivedName = item.code + 'd';
    this.value = item.title;
  }

  public final void setGroup(GroupEntry item) { copyFrom(item); }
  public final void setCategory(Category item) { copyFrom(item); }
  public final void setDetailType(DetailType item) { copyFrom(item); }
  public final void setName(String s) { this.name = s; }
  public final void setDerivedName(String s) { this.derivedName = s; }
  public final void setKind(String s) { this.kind = s; }
  public final void setValue(String s) { this.value = s; }
  /**
   * setLabel writes value through setValue(String, boolean), not the public label field.
   */
  public final void setLabel(String s, boolean needNewLine) { setValue(s, needNewLine); }

  /** The page code. */
  public final String getCode() { return getName(); }
  public final String getKey() { return getName(); }
  /** The back link path of the page itself, completed by callers with "/argument". */
  public final String getBaseUrl() { return getName(); }
  /** The title. */
  public final String getTitle() { return getValue(); }
  public final String getText() { return getValue(); }
  public final String getLabel() { return getValue(); }
  public final String getDisplayName() { return getValue(); }

  /**
   * A list entry's value, decoded, with its "!!" separators made commas: the station value
   * "lat,lon!!lat,lon" gives the four values "lat,lon,lat,lon".
   */
  public final String getValue(String entryValue)
  {
    // Unlike the other getters, this decodes its argument rather than a member, so it needs no
    // sync.
    return this.decoder.decode(entryValue).replace("!!", ",");
  }

  /**
   * Folds each of the other names pages give the members, when assigned since the last fold:
   * code and label into name, title and description into value, detail into derivedName when it
   * holds a page code (else into value), kindReference and layout into kind.
   */
  public final ItemRecord sync()
  {
    // A value's position in this array decides where it lands, so the order must match folded and
    // the index tests below.
    String[] given = { code, label, title, description, detail, kindReference, layout };
    for (int i = 0; i < given.length; i++)
    {
      String s = given[i];
      // Values that are null, empty or already folded are skipped. For example, once code "x" has
      // been folded, a later setName("y") survives the next sync because code still equals
      // folded[0].
      if (s == null || s.equals("") || s.equals(folded[i]))
        continue;
      folded[i] = s;
      // Later indexes overwrite earlier ones within one pass. When code and label both change,
      // label wins. description beats title, a non-code detail beats both, and layout beats
      // kindReference.
      if (i < 2)
        this.name = s;
      else if (i == 4 && s.matches("[a-z0-9_]+|0x\\w+"))
        this.derivedName = s;
      else if (i < 5)
        this.value = s;
      else
        this.kind = s;
    }
    // Returning this allows a call such as record.sync().name to read the folded field.
    return this;
  }

  private TextDecoder decoder;
  
  public String name = "";
  public String derivedName = "";
  public String value = "";
  public String kind;
  public String url = "";
  /**
   * Pages assign these aliases, and only sync reads them.
   */
  public String code, label, title, description, detail, kindReference, layout;
  /**
   * Holds the last folded value for each index of the given array, so its length must stay 7.
   */
  private final String[] folded = new String[7];
}
