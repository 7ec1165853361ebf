/*
 * Serves French verb conjugations. loadCache first looks the argument up as a prefix in a local
 * verb list, then looks for a cached page, and falls back to the inherited loadCache only when
 * both fail. formatDetails either lists the matched verbs or, after a download, reduces the
 * fetched HTML to the conjugation tables and writes them to a cache file. The loaded flag and the
 * matches list, both filled by loadCache, decide which path formatDetails takes, so loadCache must
 * run first.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.io.output.FileWriterWithEncoding;

/**
 * Conjugation pages, searched first in a local list of verbs
 * and cached as text files.
 */
public final class ConjugationSource
	extends AbstractListPage
{
	private static final long serialVersionUID = 1L;
	
	/*----------------------------------------*\
		fields
	\*----------------------------------------*/
	private String token = "0xCFFD1F3D192042A1C8A60E2C4D6B98ACC8E21E2C4D2F81A4DCFF00294E639663CAE808EC437642BBCCFB0D220E265463D7E11B";
	
	private FilterPair wordFilter = new FilterPair(
		new String[]{"0x93E1DC"},//
		new String[]{"0xD7305F628173BDEE1D2F447443",//
			"0x1B7493A6C5B7FC32446D94BACCFCCB",//
			"0x1B2085A4CBF2D9"});
	
	private TagFilter linkFilter = new TagFilter(new String[]{"<a ", "</a>"});
	
	private TextUtils tagFilter = new TextUtils(new String[]{
		"<h3 class=\"tempsheader\">", "<h3>", "<b>",// title
		"", "</b>", "",// subtitle
		"<div class=\"tempscorps\">", "<p>"// body
	});
	
	/**
	 * Set when no download was needed, telling formatDetails to skip cleaning and caching the
	 * page.
	 */
	private boolean loaded = false;
	
	/**
	 * Holds verbs from the local list in their original spelling, filled by loadCache and listed
	 * by formatDetails.
	 */
	private List matches = new ArrayList(1);
	
	/*----------------------------------------*\
		construction
	\*----------------------------------------*/	
	
	public ConjugationSource()
	{
		super(CultureSite.CONJUGAISON.label, CultureSite.CONJUGAISON_TEMPS.label,
			CultureSite.CONJUGAISON.title);
		
		requestConfig.encoding = "utf-8";
		
		requestConfig.setUrl(token);
		
		textUtils.items = tagFilter.items;
		
		// The inherited tag filter takes the anchor tags from linkFilter.
		super.tagFilter.tags = linkFilter.getTags();
		
		/*------------------------------*/
		
		blockFilter.addFilter(wordFilter);
	}

	@Override
	public final void loadCache() throws ConnectionException
	{
		logRequest();
		
		// arguments must hold at least one element here.
		String value = arguments[0];
		
		boolean isCached = false;
		
		List lines = new LocalFileStore().readLines("protect/cache/conjugaison/verbe.txt");
		
		// verbs are compared without accents
		String prefix = TextUtils.foldAccents(value);
		
		// stop once more than 50 verbs matched
		boolean finished = false;
		
		for (int loop = 0, count = 0;
			!finished && loop < lines.size();
				++loop)
		{
			String item = (String)lines.get(loop);
			// Both sides are folded so a prefix typed without accents matches accented entries,
			// while the unfolded line is stored. The scan stops at 51 matches, since finished is
			// set once count passes 50.
			item = TextUtils.foldAccents(item);
			if (item.startsWith(prefix))
			{
				matches.add((String)lines.get(loop));
				if (++count > 50)
					finished = true;
			}
		}
		isCached = matches.size() != 0;
		// otherwise look for a cached conjugation page
		if (!isCached)
		{
			String dir = "/home/dalvevo/protect/cache/conjugaison/%1.txt";
			String folder = dir;
			// isInFolder rejects a value such as "../x" whose substituted path resolves outside
			// the cache directory, before the file is checked.
			dir = dir.replace("%1", value);
			
			isCached = isInFolder(folder, dir) && new File(dir).exists();
		}
		
		if (!isCached)
		{
			super.loadCache();
		}
		// matches found or page cached: nothing to download
		else
		{
			// With the download skipped, an empty FilterPair is added and output holds a
			// placeholder.
			blockFilter.addFilter(new FilterPair());
			
			output = "***** no xml is needed *****";
			loaded = true;
		}
	}
	
	@Override
	public final String formatDetails(String text)
	{
		// When handleForm returns true, the text is returned unchanged.
		if (handleForm())
			return text;
		
		String verb = arguments[0];
		if (!loaded)
		{
			List entities = Arrays.asList("<", ">");
			text = text.replace("<br", "\n<br");
			text = text.replace("<h", "\n<h");
			text = text.replace("</h3>", "\n");
			// Headings get #2 or #3 before tags are stripped, so an h2 reading Indicatif becomes
			// the marker "#2Indicatif" used below.
			text = text.replace("<h2", "#2<h2");
			text = text.replace("<h3", "#3<h3");
			text = text.replace("&nbsp;", " ");
			text = removeBlockPairs(text, entities);
			text = text.replace("|", "");
			text = text.replaceAll("( )+", " ");
			text = text.replace("\n ", "\n");
			text = text.replaceAll("\n+", "\n");
			// keep only the part from the indicative to the synonyms
			int posA = text.indexOf("#2Indicatif"),
				posB = text.indexOf("#2Synonyme");
			if (posA != -1
				&& posB != -1)
			{
				// If either marker is missing, the whole cleaned text is kept.
				text = text.substring(posA, posB).trim();
			}
			// store the page in the cache
			String name = "0" + verb,
				path = "/home/dalvevo/protect/cache/conjugaison/%1.txt";
			String folder = path;
			// The page is stored under "0" followed by the verb, in ISO-8859-1, and only if the
			// path stays in the cache directory.
			path = path.replace("%1", name);
			
			if (isInFolder(folder, path))
			{
				try
				{
					FileWriterWithEncoding writer = new FileWriterWithEncoding(path, "iso-8859-1");
					writer.write(text);
					writer.close();
				}
				catch (IOException failure)
				{
					failure.printStackTrace();
				}
			}
		}
		// list the verbs found locally
		if (matches.size() != 0)
		{
			for (int loop = 0; loop < matches.size(); ++loop)
			{
				String item = (String)matches.get(loop);
				addItem(item, item);
			}
			messagePage.title = verb;
			String suffix = matches.size() > 1 ? "s" : "";
			// Three matches give the heading "3 Verbes"; one gives "1 Verbe".
			return renderOutput(matches.size() + " Verbe" + suffix);
		}
		else
		{
			// With no matches the list is dropped and the message page body is returned instead.
			requestSpec.list = null;
		}
		
		renderOutput(messagePage.title);
		
		return messagePage.body;
	}

	@Override
	public final boolean isCacheable()
	{
		return true;
	}
	
	private static boolean isInFolder(String template, String path)
	{
		try
		{
			// Compares the canonical parent of the template with the canonical parent of the path;
			// any IOException yields false.
			File base = new File(template).getParentFile().getCanonicalFile();
			File target = new File(path).getCanonicalFile();
			return base.equals(target.getParentFile());
		}
		catch (IOException failure)
		{
			return false;
		}
	}

}
