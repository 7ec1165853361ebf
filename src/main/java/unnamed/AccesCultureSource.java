/*
 * Turns the audiodescription listing of one French region into an HTML page for a single show. The
 * constructor offers the regions as choices. parseArguments reads "region,show" to set the request
 * URL and the show wanted. formatDetails walks the fetched key/value items, groups each show's
 * fields, and returns the page once the chosen audiodescribed show is complete. selectedIndex
 * links parseArguments to formatDetails, so arguments must be parsed before details are formatted,
 * and buildSource keys the cache on the URL that parseArguments sets.
 */
package unnamed;

import java.util.Arrays;
import java.util.Locale;

import org.joda.time.DateTime;

public final class AccesCultureSource
	extends FlashPage
{
	private static final long serialVersionUID = 1L;
	
	/*----------------------------------------*\
		fields
	\*----------------------------------------*/
	private String header = CultureSite.ACCESCULTURE_DETAIL.title + "\n";
	/**
	 * Stays empty until parseArguments picks a region, so the URL set in the constructor is empty.
	 */
	private String currentUrl = "";
	
	// pairs of search URL and region name
	private String[] regionEntries = new String[]{
		
		"https://saison.accesculture.org/search/search.php?region=3&month=0&genre=0", "Auvergne-Rhône-Alpes",
		"https://saison.accesculture.org/search/search.php?region=5&month=0&genre=0", "Bourgogne-Franche-Comté",
		"https://saison.accesculture.org/search/search.php?region=6&month=0&genre=0", "Bretagne",
		"https://saison.accesculture.org/search/search.php?region=7&month=0&genre=0", "Centre-Val de Loire",
		"https://saison.accesculture.org/search/search.php?region=1&month=0&genre=0", "Grand Est",
		"https://saison.accesculture.org/search/search.php?region=10&month=0&genre=0", "Hauts-de-France",
		"https://saison.accesculture.org/search/search.php?region=8&month=0&genre=0", "Ile-de-France",
		"https://saison.accesculture.org/search/search.php?region=4&month=0&genre=0", "Normandie",
		"https://saison.accesculture.org/search/search.php?region=2&month=0&genre=0", "Nouvelle Aquitaine",
		"https://saison.accesculture.org/search/search.php?region=9&month=0&genre=0", "Occitanie",
		"https://saison.accesculture.org/search/search.php?region=11&month=0&genre=0", "Pays de la Loire",
		"https://saison.accesculture.org/search/search.php?region=12&month=0&genre=0", "Provence-Alpes-Côte d'Azur",
	};
	
	/**
	 * Zero-based position, among audiodescribed shows with distinct titles, of the show to render;
	 * set by parseArguments.
	 */
	private int selectedIndex = 0;
	
	/*----------------------------------------*\
		construction
	\*----------------------------------------*/
	public AccesCultureSource()
	{
		requestConfig.enabled = true;
		record.title = CultureSite.ACCESCULTURE.label;
		record.name = CultureSite.ACCESCULTURE_DETAIL.code;
		record.description = header;
		record.layout = String.valueOf(PageLayout.CUSTIMIZED.ordinal());
		requestConfig.setUrl(currentUrl);
		requestSpec.enabled = true;
		// the regions offered for selection
		requestConfig.choices = Arrays.asList(regionEntries);
		applyRecord(record);
	}
	
	/*----------------------------------------*\
		Override
	\*----------------------------------------*/

	@Override
	public final void parseArguments(String[] arguments)
	{
		if (arguments.length <= 0)
			return;
		
		// The argument reads "regionIndex,showIndex": "2,1" takes the name regionEntries[5]
		// (Bretagne) and the URL regionEntries[4], and asks for the second audiodescribed show.
		// Both parts must be integers, or Integer.valueOf throws NumberFormatException.
		String[] parts = arguments[0].split("\\,");
		int regionIndex = Integer.valueOf(parts[0]);
		selectedIndex = Integer.valueOf(parts[1]);		
		String region = regionEntries[regionIndex * 2 + 1] + "\n";
		// The record value becomes the trimmed header, a comma and the region name, ending in a
		// newline.
		record.setValue(header.trim() + ", " + region, isArticleMode());
		if (regionIndex < regionEntries.length / 2)
		{
			currentUrl = regionEntries[regionIndex * 2];
			requestConfig.setUrl(currentUrl);
		}
	}
	
	/**
	 * A "title" item starts a new show and clears its stored fields. A "name" item valued
	 * Audiodescription marks the show and raises occurrence when the title differs from the last
	 * marked one. The next "file_public" item, reached while occurrence equals selectedIndex + 1,
	 * assembles and returns the page.
	 */
	@Override
	public final String formatDetails(String inputText)
	{
		AttributeParser parser = new AttributeParser(inputText);
		
		String output = "";
		
		// debug output, off
		final boolean printDebug = false;
		
		// counts the audiodescribed performances seen so far
		int occurrence = 0;
		
		String dates = "";
		String title = "";
		String titleNew = "";
		String titleOld = "";
		String address = "";
		String postCode = "";
		String city = "";
		String phone = "";
		String email = "";
		String busLine = "";
		String metroLine = "";
		String tramLine = "";
		String rerLine = "";
		String caption = "";
		String price = "";
		String entries = "";
		String key = "";
		String value = "";
		String text = "";
		
		// Set false by each title and true by an Audiodescription marker, so only audiodescribed
		// shows reach the final assembly.
		boolean showDetails = true;
		
		// each item is one key/value pair of the listing
		try
		{
			for (LinkItem item = parser.next(); item != null; item = parser.next())
			{
				// Keys and values are trimmed before filtering. "file_public" is let through on
				// its own because it starts with "file" and would fail the prefix tests. Every
				// other item needs a value longer than two characters that is not the text "null"
				// and a key outside the listed prefixes.
				key = item.key.trim();
				value = item.value.trim();
				
				// print the fields of the selected occurrence when debugging
				if (printDebug && occurrence == selectedIndex)
					System.out.println(key + " " + value);
					
				// process the key/value pair, group up fields from the same
				// occurrence
				if (key.equals("file_public")
					|| (!value.equals("") && value != null
						&& value.length() > 2 && !value.equals("null") 
						&& !key.startsWith("genres")
						&& !key.startsWith("adaptions")
						&& !key.startsWith("public")
						&& !key.startsWith("video")
						&& !key.startsWith("file")
						&& !key.startsWith("image")
						&& !key.startsWith("url")
						&& !key.startsWith("icon")
						&& !key.startsWith("program")
						&& !key.startsWith("home")
						&& !key.startsWith("special")
						&& !key.startsWith("theater")
						&& !key.startsWith("perform")
						&& !key.equals("id")
						&& !key.startsWith("user")))
				{
					// Credit and duration keys become a French paragraph held in key with value
					// emptied, so the closing check appends them as a single line.
					if (key.equals("director"))
					{
						key = "<p>De : " + value + "</p>";
						value = "";
					}
					else if (key.equals("setDesigner"))
					{
						key = "<p>Mise en scène : " + value + "</p>";
						value = "";
					}
					else if (key.equals("setDesigner"))
					{
						key = "<p>Mise en scène : " + value + "</p>";
						value = "";
					}
					else if (key.equals("conductor"))
					{
						key = "<p>Direction musicale : " + value + "</p>";
						value = "";
					}
					else if (key.equals("sponsor"))
					{
						key = "<p>Avec le soutien de : " + value + "</p>";
						value = "";
					}
					else if (key.equals("duration_string"))
					{
						key = "<p>Durée : " + value + "</p>";
						value = "";
					}
					else if (key.startsWith("region"))
					{
						// A key starting with "region" is dropped together with the two items
						// after it, whose contents are discarded.
						key = value = "";
						// skip the two items that follow
						parser.next();
						parser.next();
					}
					else if (key.equals("description"))
					{
						key = "<h2>Présentation</h2>";
						value = "<p>" + value + "</p>";
					}
					else if (key.equals("reservationContacts"))
					{
						key = value = "";
					}
					else if (key.equals("price"))
					{
						// Price, street, city, zip, phone and email are held back and placed in
						// the Tarif, Adresse and Contact sections at assembly, not in the running
						// output.
						price = value;
						key = value = "";
					}
					else if (key.equals("street"))
					{
						address = value;
						key = value = "";
					}
					else if (key.equals("city"))
					{
						city = value;
						key = value = "";
					}
					else if (key.equals("zip"))
					{
						postCode = value;
						key = value = "";
					}
					else if (key.equals("phone"))
					{
						phone = value;
						key = value = "";
					}
					else if (key.equals("email"))
					{
						email = value;
						key = value = "";
					}
					else if (key.equals("text")
							|| key.equals("duration_string")
							|| key.equals("email")
							|| key.equals("phone"))
					{
						key = "";// ignore it
					}
					else if (key.equals("file_public"))
					{
						// occurrence is already one past selectedIndex here, because the chosen
						// show's Audiodescription marker was counted before its file_public item.
						// For example, selectedIndex 0 means occurrence is 0 while the first
						// show's fields are gathered and 1 at its file_public.
						if (showDetails && occurrence == selectedIndex + 1)
						{
							title = "<h1>" + caption + ", audiodescription</h1>";
							dates = "\n<ul>" + dates + "</ul>";
							price = "<h2>Tarif</h2><p>" + price + "</p>";
							entries = "\n<ul>" + entries + "</ul>";
							address = "<h2>Adresse</h2><p>" + address + ", " + city + ", " + postCode+ "</p>";
							phone = "<h2>Contact</h2><p>Téléphone : " + phone + "</p><p>Email : " + email + "</p>";
							String transport = "<h2>Transport</h2>" + busLine + metroLine + rerLine +  tramLine;
							// Page order is title, dates, gathered lines, price, entries, contact,
							// address, transport; each transport part is empty unless its name
							// item was seen for this show.
							output = title + dates + output + price + entries + phone + address + transport;
							if (printDebug)
								System.out.println(output);
							
							return output;
						}
					}
					else if (key.equals("date"))
					{
						// Separators become spaces, so a "YYYY-MM-DD HH:MM:SS" value splits into
						// six numbers. A value that gives another count keeps key "date" and is
						// appended as it stands by the closing check.
						value = value.replace("-", " ").replace(":", " ");
						String[] parts = value.split(" ");
						if (parts.length == 6)// 3 date + 3 time
						{
							int year = Integer.valueOf(parts[0]);
							int month = Integer.valueOf(parts[1]);
							int day = Integer.valueOf(parts[2]);
							int hour = Integer.valueOf(parts[3]);
							int minute = Integer.valueOf(parts[4]);
							int second = Integer.valueOf(parts[5]);
							
							DateTime _date = new DateTime(year, month, day, hour, minute, second);// calendar needs 1,2,3 not 0,1,2 here
							// Minutes are shown only when non-zero, so 20:00 gives "20h" and 20:30
							// gives "20h30".
							if (_date.getMinuteOfHour() != 0)
								dates += "\n<li>" + formatDate(_date) + " " + _date.getYear() + " à " + _date.getHourOfDay() + "h" + _date.getMinuteOfHour() + "</li>";
							else
								dates += "\n<li>" + formatDate(_date) + " " + _date.getYear() + " à " + _date.getHourOfDay() + "h" + "</li>";
							key = value = "";
						}
					}
					else if (key.equals("copyright"))
					{
						key = value = "";
					}
					else if (key.equals("title"))
					{
						titleNew = value.trim();
						showDetails = false;// until an audiodescription entry is found
						
						// Fields gathered for the previous show are cleared so each page holds
						// only its own show's data; caption keeps the title for the h1 heading.
						output  = "";
						city = "";
						postCode = "";
						address = "";
						entries = "";
						dates = "";
						tramLine = "";
						phone = "";
						email = "";
						rerLine = "";
						metroLine = "";
						busLine = "";
						caption = value;
						key = value = "";
					}
					else if (key.equals("name"))
					{
						if (value.equals("Bus"))
						{
							// For a transport name, the next item's value is the line list; that
							// item is consumed here, so the loop never sees it.
							busLine = "<p>" + value + ", " + parser.next().value + "</p>";
							value = "";
						}
						else if (value.equals("Tramway"))
						{
							tramLine = "<p>" + value + ", " + parser.next().value + "</p>";
							value = "";
						}
						else if (value.equals("M\\u00e9tro"))
						{
							metroLine = "<p>" + value + ", " + parser.next().value + "</p>";
							value = "";
						}
						else if (value.equals("RER"))
						{
							rerLine = "<p>" + value + ", " + parser.next().value + "</p>";
							value = "";
						}
						else if (value.equals("copyright"))
						{
							key = value = "";
						}
						else if (value.equals("Audiodescription"))
						{
							key = "";
							showDetails = true;
							key = value = "";
							// Counting only title changes means several Audiodescription markers
							// under one title count as a single show.
							if (!titleNew.equals(titleOld))
								occurrence++;
							titleOld = titleNew;
						}
						// Any other name without "Individuel" is added once to the entries list,
						// using a substring test. An emptied value is never added, because
						// indexOf("") returns 0. Names containing "Individuel" keep their value
						// and reach the output line.
						if (value.indexOf("Individuel") == -1
							&& !value.contentEquals("Audiodescription"))
						{
							if (entries.indexOf(value) == -1)
								entries = entries + "\n<li>" + value + "</li>";
							value = "";
						}
						key = "";
					}
					// Whatever is still non-empty is written as "key value" only while occurrence
					// equals selectedIndex, that is, for the show being gathered.
					if (!key.equals("") || !value.equals(""))
					{
						if (occurrence == selectedIndex)
						{
							text = (key + " " + value).trim();
							output += text + "\n";
						}
					}
				}
			}
		}
		catch (ParseException failure)
		{
			// On a parse failure the output gathered so far is returned, which may be part of a
			// show rather than an assembled page.
			failure.printStackTrace();
		}
		
		return output;
	}
	
	@Override
	public final boolean isEnabled()
	{
		// Enabled only in HTML mode, matching the HTML fragments formatDetails emits.
		return isHtmlMode();
	}
	
	@Override
	public final String getHomeUrl()
	{
		String url = "http://accesculture.org";
		return url;
	}
	
	@Override
	public final boolean isCacheable()
	{
		return true;
	}
	
	/*----------------------------------------*\
		helpers
	\*----------------------------------------*/
	private static String formatDate(DateTime date)
	{
		// Joins the French weekday, day number and month name, then capitalises the first letter
		// so the lowercase weekday starts with a capital.
		String	dateText = date.dayOfWeek().getAsText(Locale.FRENCH)
						+ " " + date.dayOfMonth().getAsText()
						+ " " + date.monthOfYear().getAsText(Locale.FRENCH);
		dateText = dateText.substring(0, 1).toUpperCase() + dateText.substring(1);
		
		return dateText;
	}

	@Override
	public final CacheRequest buildSource()
	{
		// The cache request is keyed on the cleaned current URL, so each region is cached
		// separately.
		CacheRequest cache = new CacheRequest(cleanText(requestConfig.getUrl()),
			3, "culture", "ac");
		
		return cache;
	}
}
