/*
 * Checks the code registries that pages are looked up by: how lookupCode resolves numeric,
 * companion and unknown codes, that no page code is claimed twice across the registries, and that
 * visible mobile tree entries have short ids.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class RegistriesTest {

	@Test
	public void numericCodeCountsUnderItsFirstFourCharacters() {
		// A numeric code resolves to its first four characters.
		assertEquals("9102", ContentLoader.lookupCode(DetailKind.YOUTUBE_DETAIL.code));
	}

	@Test
	public void companionCodeCountsUnderItsPageLabel() {
		// A registry code with "d" appended resolves to that entry's value.
		assertEquals(DetailType.BNFA.value, ContentLoader.lookupCode(DetailType.BNFA.code + "d"));
	}

	@Test
	public void unknownCodeComesBackTrimmed() {
		// An unknown code comes back with its trailing "d" dropped.
		assertEquals("zzz", ContentLoader.lookupCode("zzzd"));
	}

	/** PageFactory takes the first branch whose code matches, so a shared code hides a page. */
	@Test
	public void pageCodesAreDistinctAcrossRegistries() throws Exception {
		// Maps each code to the entry that claimed it; put returns the earlier owner, which
		// reveals a clash.
		Map<String, String> owner = new HashMap<String, String>();
		for (PageEntry e : PageEntry.values())
			owner.put(e.code, e.name());
		for (Newspaper e : Newspaper.values()) {
			owner.put(e.code, e.name());
			// Each newspaper also claims its code with "d" appended.
			owner.put(e.code + "d", e.name());
		}
		for (SearchEntry e : SearchEntry.values())
			owner.put(e.code, e.name());
		owner.put(ServiceCode.AIDEGUIDAGE.code, "AIDEGUIDAGE");
		owner.put(ServiceCode.TRANSPORT.code, "TRANSPORT");
		// These literal codes are reserved the same way.
		for (String literal : new String[] { "sa", "sb", "st", "gmi", "lversion", "unzip", "eole", "eole0",
				"eole1", "eole2", "eoled", "9613" })
			owner.put(literal, literal);
		Class<?>[] registries = { ArticleItem.class, DetailType.class, DetailKind.class, ShopSite.class,
				DeliveryMode.class, GroupEntry.class, SourceType.class, ServiceUrl.class, PageId.class,
				SearchEngine.class, MarketSource.class, MedicineSite.class, ExternalService.class,
				CommerceSite.class };
		for (Class<?> c : registries)
			for (Object e : c.getEnumConstants()) {
				// Read by reflection, since the enums share only a getCode method.
				String code = (String) c.getMethod("getCode").invoke(e);
				// Empty codes are skipped, so entries without a code never clash.
				if (!code.isEmpty())
					assertNull(c.getSimpleName() + "." + e + " " + code, owner.put(code, e.toString()));
			}
		// Only these labels are checked, each against every code gathered above.
		for (FeedLabel e : new FeedLabel[] { FeedLabel.NBUTILES, FeedLabel.PAGESJAUNES, FeedLabel.PAGESJAUNES_DETAIL,
				FeedLabel.PAGESBLANCHES, FeedLabel.INVERSE, FeedLabel.PAR118218, FeedLabel.PRO118218,
				FeedLabel.PAR118712, FeedLabel.PAR118712_DETAIL, FeedLabel.PRO118712, FeedLabel.PRO118712_DETAIL })
			assertNull(e.name(), owner.put(e.code, e.name()));
		// Companion codes are checked with "d" appended, the form their detail pages use.
		for (String companion : new String[] { ArticleItem.PCLA.code, ArticleItem.PCM.code, ArticleItem.PCRN.code,
				ArticleItem.PCREC.code, ArticleItem.PCCAP.code, ArticleItem.PCVH.code, ArticleItem.PCRUS.code,
				DeliveryMode.METEO_OPENWEATHER_DETAIL.code, DetailKind.PAROLESCHANSONS.code })
			assertNull(companion + "d", owner.put(companion + "d", companion));
	}

	/** MobileMenu opens a tree entry only when its id has 3 or 4 characters. */
	@Test
	public void mobileTreeEntriesHaveShortCodes() {
		// Only entries that are visible and have a kind are checked.
		for (Item i : Item.values())
			if (i.isVisible() && !i.kind.isEmpty())
				assertTrue(i.name(), i.id.length() == 3 || i.id.length() == 4);
	}
}
