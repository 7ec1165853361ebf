/*
 * Sets up one search provider entirely in its constructor. Record names and the value come from
 * DetailKind, link rules are copied from a local UrlFilter into the inherited urlFilter, a request
 * token is stored, and title replacement items are installed. isAvailable always reports the
 * provider as usable.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public final class DailymotionProvider
   extends AbstractListPage
   implements Serializable
{
   private static final long serialVersionUID = 1L;
   private String configToken;
   private UrlFilter linkFilter;
   private TextUtils titleFilter;
   
   public DailymotionProvider()
   {
	   this.configToken = "0xCFFD1F3D192042BCDEF0C9244E608AA1CCA7013F0E7488A6D9EC03FC4D7680729BB9C13E1C6584AEC3F2082C536A82A382AEDC";
	   // This local filter is kept only to supply the lists that are copied into the inherited
	   // urlFilter below.
	   this.linkFilter = new UrlFilter(new String[] {"<a "}, new String[] { "</a>" }, new String[] { "www.dailymotion.com" }, new String[] { "/results", "webcache", "q=related" }, new String[] {"dailymotion.com"});
	   // The items are given as pairs, with an empty string following each marker text.
	   this.titleFilter = new TextUtils(new String[] { "<b>", "", "</b>", "", "- Dailymotion", "" });
	   
      this.record.name = DetailKind.DAILYMOTION.code;
      this.record.derivedName = DetailKind.DAILYMOTION_DETAIL.code;
      this.record.value = DetailKind.DAILYMOTION.value;
      this.urlFilter.blocked = this.linkFilter.getBlocked();
      this.urlFilter.allowed = this.linkFilter.getAllowed();
      this.urlFilter.aliases = this.linkFilter.getAliases();
      // Skip tokens are added to the inherited ones, while blocked, allowed, aliases and notes are
      // replaced outright.
      this.urlFilter.addSkipTokens(this.linkFilter.getSkipTokens());
      this.urlFilter.notes = this.linkFilter.getNotes();
      this.requestConfig.storeToken(this.configToken);
      this.textUtils.items = this.titleFilter.items;
	}
  
   @Override
   public final boolean isAvailable()
   {
      return true;
   }
}
