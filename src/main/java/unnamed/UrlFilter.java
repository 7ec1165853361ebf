/*
 * Holds the lists a link filter works from (allowed and blocked markers, titles, aliases naming
 * site roots, skip tokens and notes), plus a limit and flags. Each getter decodes its list in
 * place through a TextDecoder and returns the live list itself. copyFrom takes over another
 * filter's lists by reference, while add and register build fresh lists without duplicates. The
 * constructors differ in which lists they fill, and only those with alias and skip arguments seed
 * skipTokens with the default skips.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class UrlFilter
{
  public UrlFilter()
  {
    this.allowed = new ArrayList<>();
    this.blocked = new ArrayList<>();
    this.titles = new ArrayList<>();
    this.aliases = new ArrayList<>();
    this.skipTokens = new ArrayList<>();
    this.notes = new ArrayList<>();
    // The no-argument and two-argument constructors set defaultSkips but leave skipTokens empty.
    this.defaultSkips = new String[]
    { ".pdf"
    , ".ico"
    , ".jpg"
    , "timestamp" 
    , ".blogs." 
    , ".blog" 
    };
    this.limit = 1700;
    this.expanded = false;
    this.ordered = false;
    this.decoder = new TextDecoder();
  }
  
  public UrlFilter(String[] allowedNames,String[] blockedNames)
  {
    this.allowed = new ArrayList<>();
    this.blocked = new ArrayList<>();
    this.titles = new ArrayList<>();
    this.aliases = new ArrayList<>();
    this.skipTokens = new ArrayList<>();
    this.notes = new ArrayList<>();
    this.defaultSkips = new String[]
    { ".pdf"
    , ".ico"
    , ".jpg"
    , "timestamp" 
    , ".blogs." 
    , ".blog" 
    };
    this.limit = 1700;
    this.expanded = false;
    this.ordered = false;
    this.decoder = new TextDecoder();
    
    // Arrays.asList throws NullPointerException on a null array, so allowedNames and blockedNames
    // must be non-null, unlike the null-checked alias, skip and note arrays.
    this.allowed.addAll(Arrays.asList(allowedNames));
    this.blocked.addAll(Arrays.asList(blockedNames));
  }
  
  public UrlFilter(String[] allowedNames,String[] blockedNames,String[] aliasNames,String[] skipNames)
  {
    this.allowed = new ArrayList<>();
    this.blocked = new ArrayList<>();
    this.titles = new ArrayList<>();
    this.aliases = new ArrayList<>();
    this.skipTokens = new ArrayList<>();
    this.notes = new ArrayList<>();
    this.defaultSkips = new String[]
    { ".pdf"
    , ".ico"
    , ".jpg"
    , "timestamp" 
    , ".blogs." 
    , ".blog" 
    };
    this.limit = 1700;
    this.expanded = false;
    this.ordered = false;
    this.decoder = new TextDecoder();
    
    this.allowed.addAll(Arrays.asList(allowedNames));
    this.blocked.addAll(Arrays.asList(blockedNames));
    if (aliasNames != null)
    {
      this.aliases.addAll(Arrays.asList(aliasNames));
    }
    // The defaults go in before the caller's skips, and a token given in both is kept twice.
    this.skipTokens.addAll(Arrays.asList(this.defaultSkips));
    if (skipNames != null)
    {
      this.skipTokens.addAll(Arrays.asList(skipNames));
    }
  }
  
  public UrlFilter(String[] allowedNames,String[] blockedNames,String[] aliasNames,String[] skipNames,String[] noteItems)
  {
    this.allowed = new ArrayList<>();
    this.blocked = new ArrayList<>();
    this.titles = new ArrayList<>();
    this.aliases = new ArrayList<>();
    this.skipTokens = new ArrayList<>();
    this.notes = new ArrayList<>();
    this.defaultSkips = new String[]
    { ".pdf"
    , ".ico"
    , ".jpg"
    , "timestamp" 
    , ".blogs." 
    , ".blog" 
    };
    this.limit = 1700;
    this.expanded = false;
    this.ordered = false;
    this.decoder = new TextDecoder();
    
    this.allowed.addAll(Arrays.asList(allowedNames));
    this.blocked.addAll(Arrays.asList(blockedNames));
    if (aliasNames != null)
    {
      this.aliases.addAll(Arrays.asList(aliasNames));
    }
    this.skipTokens.addAll(Arrays.asList(this.defaultSkips));
    if (skipNames != null)
    {
      this.skipTokens.addAll(Arrays.asList(skipNames));
    }
    if (noteItems != null)
    {
      this.notes.addAll(Arrays.asList(noteItems));
    }
  }

  public final List getAllowed()
  {
    // A null list is returned as null, and the loop condition avoids indexing into it.
    for (int i=0; this.allowed != null && i < this.allowed.size(); i++)
    {
      // Decoded strings are written back into the list, so every call passes the current contents
      // through decode again, and callers hold the field itself.
      this.allowed.set(i,this.decoder.decode((String)this.allowed.get(i)));
    }
    return this.allowed;
  }

  public final List getBlocked()
  {
    for (int i=0; this.blocked != null && i < this.blocked.size(); i++)
    {
      this.blocked.set(i,this.decoder.decode((String)this.blocked.get(i)));
    }
    return this.blocked;
  }

  public final List getTitles()
  {
    for (int i=0; this.titles != null && i < this.titles.size(); i++)
    {
      this.titles.set(i,this.decoder.decode((String)this.titles.get(i)));
    }
    return this.titles;
  }

  public final List getAliases()
  {
    for (int i=0; this.aliases != null && i < this.aliases.size(); i++)
    {
      this.aliases.set(i,this.decoder.decode((String)this.aliases.get(i)));
    }
    return this.aliases;
  }

  public final List getNotes()
  {
    for (int i=0; this.notes != null && i < this.notes.size(); i++)
    {
      this.notes.set(i,this.decoder.decode((String)this.notes.get(i)));
    }
    return this.notes;
  }

  public final List getSkipTokens()
  {
    for (int i=0; this.skipTokens != null && i < this.skipTokens.size(); i++)
    {
      this.skipTokens.set(i,this.decoder.decode((String)this.skipTokens.get(i)));
    }
    return this.skipTokens;
  }

  public final void addSkipTokens(List older)
  {
    // The given elements are appended as they are, undecoded and with duplicates kept, unlike the
    // de-duplicating joined.
    this.skipTokens.addAll(older);
  }

  public final void copyFrom(UrlFilter filter)
  {
    // The other filter's list objects are shared, so later changes through either filter show in
    // both. Titles, limit, flags and enabled are not copied. allowed and blocked are taken even
    // when null.
    this.allowed = filter.getAllowed();
    this.blocked = filter.getBlocked();
    // Each null check calls the getter, which decodes that list once more before it is taken.
    if (filter.getAliases() != null)
    {
      this.aliases = filter.getAliases();
    }
    if (filter.getSkipTokens() != null)
    {
      this.skipTokens = filter.getSkipTokens();
    }
    if (filter.getNotes() != null)
    {
      this.notes = filter.getNotes();
    }
  }
  
  /** The same lists as the LinkFilter's, in this filter's terms (LinkFilter.toUrlFilter). */
  public final void copyFrom(LinkFilter filter)
  {
    copyFrom(filter.toUrlFilter());
  }

  /** Appends the other filter's markers and tokens to this one's, in new lists. */
  public final void add(UrlFilter filter)
  {
    // New lists mean the argument filter's lists are not shared. Duplicates are dropped across and
    // within lists, in first-seen order: [a,b] plus [b,c] gives [a,b,c].
    this.allowed = joined(getAllowed(), filter.getAllowed());
    this.blocked = joined(getBlocked(), filter.getBlocked());
    this.aliases = joined(getAliases(), filter.getAliases());
    this.skipTokens = joined(getSkipTokens(), filter.getSkipTokens());
    this.notes = joined(getNotes(), filter.getNotes());
    this.titles = joined(getTitles(), filter.getTitles());
  }

  public final void add(LinkFilter filter)
  {
    add(filter.toUrlFilter());
  }

  /** A link must hold the site root registered (one of the aliases). */
  public final void register(String root)
  {
    // Registering the same root twice keeps a single entry.
    this.aliases = joined(getAliases(), Arrays.asList(root));
  }

  /**
   * Null lists are skipped, and contains compares with equals by scanning the growing result.
   */
  private static List joined(List a, List b)
  {
    List l = new ArrayList();
    for (List x : new List[] { a, b })
      if (x != null)
        for (Object o : x)
          if (!l.contains(o))
            l.add(o);
    return l;
  }

  /** false lets every link through the exclusions (LinkExtractor.filterEnabled). */
  public boolean enabled = true;
  public List allowed;
  public List blocked;
  public List titles;
  public List aliases;
  private String[] defaultSkips;
  public List skipTokens;
  public int limit;
  public List notes;
  public boolean expanded;
  public boolean ordered;
  private TextDecoder decoder;
}
