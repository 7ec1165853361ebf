/*
 * Checks that FeedLoader, given a page code, fills the item, the link filter and the text list
 * from what that code describes. It also checks that an unknown member in the code stops the load
 * with NoSuchMethodException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class FeedLoaderTest {

	@Test
	public void fillsFieldsListsAndMethodsOfThePageFromItsCode() throws Exception {
		ItemRecord item = new ItemRecord("h4-essai", "");
		UrlFilter links = new UrlFilter();
		TextUtils text = new TextUtils();
		// Only the item, text and link arguments are used for this code; the other three are
		// passed as null.
		new FeedLoader(item.getName()).load(item, null, null, null, text, links);
		assertEquals("Radio d'essai", item.value);
		assertEquals(Arrays.asList("/podcast", "/replay"), links.getAllowed());
		assertEquals(20, links.limit);
		assertTrue(links.expanded);
		assertEquals(Arrays.asList(".zip"), links.getSkipTokens());
		// The empty string is kept as a list item after "Publicité" rather than dropped.
		assertEquals(Arrays.asList("Publicité", ""), text.items);
	}

	@Test(expected = NoSuchMethodException.class)
	public void anUnknownMemberIsAnError() throws Exception {
		new FeedLoader("h4-erreur").load(null, null, null, null, null, new UrlFilter());
	}
}
