/*
 * Builds Windows batch and FTP scripts that download new episodes of configured TV replay shows as
 * MP3 files, upload them with text listings to a podcast host, and delete files the host no longer
 * needs. The constructor clears old outputs and calls generateScripts, which fetches the host's
 * file list, loads each configured source and then a fixed set of animal documentary pages, and
 * writes the script files at the end. Page content reaching getResults goes to a site-specific
 * parser, which turns it into "url|name|file" strings and passes them to processEntries.
 * processEntries and its helpers append to shared string buffers (ftpCommands, vdlBatch,
 * animalBatch, jtList, animalList) and record every accepted file name in seenUrls, which the
 * final deletion pass compares against the host's list.
 */
package vdl;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.io.output.FileWriterWithEncoding;

import unnamed.ChannelFeed;
import unnamed.ConnectionException;
import unnamed.HtmlAttributes;
import unnamed.HtmlElement;
import unnamed.Newspaper;
import unnamed.PageFetcher;
import unnamed.PageParser;
import unnamed.ParsedItem;
import unnamed.TextUtils;
import unnamed.UrlFilter;

public class VdlTv extends ChannelFeed implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * Substrings of an MP3 file name that make processEntries also save the downloader's
	 * description and upload it as a .txt beside the audio.
	 */
	private static String[] descriptionSlugs = new String[] { "science-grand-format", "a-vous-de-voir", "faites-entrer-l-accusé", "esprits", "echappees", "la-quotidienne", "sante", "les-experts", "new-york-unite-speciale", "josephine-ange-gardien", "secrets-d-histoire", "les-enquetes-de-vera", "nrj-crime" };
	private boolean directSource = false;
	/**
	 * Substrings of a URL or href that make isExcluded reject an entry in every parser that calls
	 * it.
	 */
	private static String[] excludedPaths = new String[] {
		"Nouvelles-technologies.htm", "bande-annonce", "publicite.html", 
		"2121019-la-foret-des-merveilles.html", "/france-5/c-a-dire/",
		"belles/saison-11/", "belles/saison-12/",
		"belles/saison-13/", "belles/saison-14/", "belles-saison-14/", "belles/saison-15/",
		"jamy-gourmaud"
	};
	/**
	 * Substrings that make maxItemsFor cap a page at one item; "jt" matches any URL containing
	 * those two letters, unless a five- or twelve-item marker matched first.
	 */
	private static String[] jtMarkers = new String[] {
		"/play/tv/19h30/video/19h30", "jt", "journal-"
	};
	/**
	 * Shows where a second card with the same leading two date characters is stored as part 2 with
	 * a "-2" suffix, so both airings get distinct file names.
	 */
	private static String[] multiPartMarkers = new String[] {
		"l-histoire-de-", "science-sante","oubliez-pas-les-paroles", "affaire-conclue"
	};
	private static String[] twelveItemShows = new String[] {
			"affaire-conclue", "oubliez-pas-les-paroles"	
	};
	
	private static String[] fiveItemShows = new String[] {
			"plus-belle-la-vie", "50-inside", "la-quotidienne", 
			"a-la-carte", "tout-le-monde-veut-prendre", "un-si-grand", "demain-nous-",
			"les-feux", "ici-tout", "amour-gloire", "questions-"	
	};
	/**
	 * Pages parsed by parseDirectPage; getResults matches a config URL against each entry cut at
	 * its last "/", so an entry ending in "/" matches its whole show folder.
	 */
	private static String[] franceTvUrls = new String[] {
		"https://www.replay.fr/affaires-criminelles-affaire",
		"https://www.france.tv/france-2/faites-entrer-l-accuse/",
		"https://www.france.tv/france-2/meurtres-au-paradis/",
		"https://www.france.tv/france-2/the-bay/",
		"https://www.france.tv/france-5/des-trains-pas-comme-les-autres/",
		"https://www.france.tv/france-3/les-enquetes-de-vera/",
		"https://www.france.tv/france-2/rendez-vous-en-terre-inconnue/",
		"https://www.france.tv/france-2/fais-pas-ci-fais-pas-ca/",
		"https://www.nrj-play.fr/nrj12/replay",
		"https://www.france.tv/series-et-fictions/telefilms"
	};
	/**
	 * URL fragments that buildNewsList accepts; only links containing one of these become entries.
	 */
	private static String[] dimancheMarkers = new String[] {
		"replay-magazine/france-3/dimanche-en-politique/dimanche-en-politique-du-"
	};
	/**
	 * Path prefixes recognised by buildVideoList; a prefix ending in "-du" marks a dated URL whose
	 * next two tokens form the name, any other prefix keeps all tokens but the last.
	 */
	private static String[] videoPrefixes = new String[] {
		"doc/videos/doc", "esprits-criminels/videos/esprits-criminels", "new-york-unite-speciale/videos/new-york-unite-speciale-",
		"vendee-globe-solitaires/videos/", "equilibre/videos/", "jt-20h/videos/le-20-heures-du", "jt-13h/videos/le-13-heures-du", "e-partie-du", "loto/videos/resultat-loto-tirage-du", 
		"ici-tout-commence-du", "50-mn-inside/videos/50-inside-lactu-du", "les-feux-de-l-amour/videos/les-feux-de-lamour-episode-du",
		"demain-nous-appartient/videos/demain-nous-appartient-du", "josephine-ange-gardien/videos/josephine-ange-gardien-"
	};
	/**
	 * Set once generateScripts reaches the animal documentary pass; from then on getResults and
	 * processEntries take the animal branch for every page.
	 */
	private boolean animalMode = false;
	private String ftpCommands = "", animalFtpScript = ""; 
	private String vdlBatch = "", animalBatch = "";
	private String pageText = "";
	private String animalList = "";
	private String jtList = "";
	/**
	 * Holds accepted MP3 file names, not URLs, across all sources, so a file listed by two shows
	 * is queued once and the deletion pass keeps it.
	 */
	private List seenUrls = new ArrayList(1);
	/**
	 * Host file list split on "|"; read by every entry writer to skip uploads and downloads of
	 * files already present.
	 */
	private List serverFiles = new ArrayList(1);
	/**
	 * Set when any non-animal entry queues a download; without it vdl.bat is not written.
	 */
	private boolean hasDownloads = false;
	/**
	 * Substring patterns: an entry whose file name contains any of these is never listed, so short
	 * ones such as "c-politique-c-" drop a whole family of files.
	 */
	private String[] ignoredFileNames = new String[] {
		"des-racines-et-des-ailes-28-01.mp3",
		"echappees-belles-saison-13-de-echappees-belles.mp3",
		"esprits-criminels-s12-e07-a-sy-meprendre.mp3",
	    "doc-s01-e07-lorigine-du-mal-premieres-minutes.mp3",
	    "c-est-dans-l-air-le-monde-en-face-sur-france-5.mp3",
		"c-est-dans-l-air-c-",
		"c-politique-c-", "c-politique-l",
	    "animaux-nature-la-vie-secrete-des-animaux-du-village.mp3",
	    "vendee-globe-episode.mp3",
	    "le-magasine-de-la-sante-allo-docteurs-sur-france-5.mp3",
	    "allo-docteur-le-magazine-de-la-sante-sur-france-5.mp3"
	};
	private String[] jtPatterns    = new String[] { "/jt-", "le-journal-de-" };
	private String[] jtAltPatterns = new String[] { "jt-", "/jt-" };
	private String[] rtsFilePatterns = new String[] { "19h30-rts.txt" };

	/**
	 * The batch header deletes leftover media in the working folder before any download, and the
	 * animal batch starts from the same header.
	 */
	public VdlTv() {
		applyOption(Newspaper.TVREPLAY);
		new File("c:\\localisateur\\vdl\\animaliers.txt").delete();
		new File("c:\\localisateur\\vdl\\animaliers.bat").delete();
		new File("c:\\localisateur\\vdl\\animaliers.ftp").delete();
		new File("c:\\localisateur\\vdl\\jt-fr.txt").delete();
		new File("c:\\localisateur\\vdl\\jt-ch.txt").delete();
		new File("c:\\localisateur\\vdl\\jt-be.txt").delete();
		vdlBatch = "@echo off\ndel *.mp3\ndel *.description\ndel *.mp4\n";
		animalBatch = vdlBatch;
		generateScripts();
	}
	/**
	 * Order matters: the host list must be loaded before any feed, because entry writers check
	 * serverFiles, and every feed must be processed before the deletion pass reads seenUrls.
	 */
	private void generateScripts() {
		new File("c:/dalvevo/vdl/vdl.bat").delete();
		new File("c:/dalvevo/vdl/log.txt").delete();
		animalList = "Documentaires animaliers\n";
		jtList = "JT France et europe\n";
		try {
			ftpCommands = "open ftp.podhost.example\nftpuser\nPASSWORD\ncd public_html\ncd tv\nbinary\n";
			animalFtpScript = ftpCommands;
			String fileList = "";
			PageFetcher downloader = new PageFetcher();
			try {
				// If the request fails, fileList stays empty, split yields one empty name, nothing
				// counts as already uploaded and the deletion pass finds no .mp3 to remove.
				downloader.process("http://podhost.example/rest/html/vdl", null, "4", null, null, "ISO-8859-1");
				fileList = downloader.result;
			} catch (ConnectionException e) {
			}
			// the server answers with the list of files already uploaded, separated by '|'
			String [] files = fileList.split("\\|");
			serverFiles = Arrays.asList(files);
			// Config entries come in pairs, a URL then a title, so a list of 12 entries gives 6
			// sources, each selected by its index through setArguments.
			int sources = config.getEntries().size() / 2;
			for (int s = 0; s < sources; s++) {
				// Resets the record title before each load, since processEntries and
				// currentShowName derive names from record.
				record.value = Newspaper.TVREPLAY.title;
				setArguments(new String[] {s+""});
				loadXml();
				loadCurrentFeed();
			}
			// Same pair layout as the configuration: URL, then display title, giving the six
			// sources the animal loop below iterates over.
			String[] addons = new String[]{"https://www.france.tv/documentaires/animaux-nature", "Le tour du monde des petites bêtes",
				"https://www.france.tv/france-3/la-ligne-bleue/", ";La ligne bleue",
				"https://www.france.tv/france-5/la-vie-secrete-du-zoo/", ";La vie secrète du zoo, France 5",
				"https://www.france.tv/france-5/dans-la-mer-de-corail/", "Dans la mer de corail",
				"https://www.france.tv/france-2/predateurs", "Prédateurs",
				"https://www.france.tv/france-4/une-saison-au-zoo/", ";Une saison au zoo"
			};
			config.entries = Arrays.asList(addons);
			record.value = "Documentaires animaliers";
			animalMode = true;
			// With exactly one configured source the animal pass and the deletion pass are both
			// skipped, so a single-source run never deletes host files.
			if (sources != 1) {
				for (int s=0; s < 6; s++) {
					setArguments(new String[] {s+""});
					loadXml();
					loadCurrentFeed();
				}
			}
			int countDeletion = 0;
			System.out.println(files.length);
			// files on the server that are no longer listed get deleted
			for (int index = 0; index < files.length && sources != 1; index++) {
				String fileName = files[index];
				// Only MP3 files not accepted during this run are deleted; names starting with
				// "des-trains-" are kept regardless.
				if (fileName.endsWith(".mp3") && !seenUrls.contains(fileName) && !fileName.startsWith("des-trains-")) {
					ftpCommands += "delete " + fileName + "\n";
					vdlBatch += "\ndel c:\\localisateur\\vdl\\tv\\" + fileName;
					countDeletion++;
					System.out.println("del " + fileName);
				}
			}
			// Listing files are sent after the per-episode uploads queued during processing, and
			// "quit" must come last in each FTP script.
			animalFtpScript += "send animaliers.txt\n";
			ftpCommands += "send jt.txt\n";
			ftpCommands += "quit\n";
			animalFtpScript += "quit\n";
			writeFile("vdl.ftp", ftpCommands);
			writeFile("animaliers.ftp", animalFtpScript);
			writeFile("animaliers.txt", animalList);
			writeFile("jt.txt", jtList);
			animalBatch += "\ncall ftp -s:animaliers.ftp";
			writeFile("animaliers.bat", animalBatch);
			vdlBatch += "\ncall ftp -s:vdl.ftp";
			// vdl.bat is written only when something new is to be downloaded and at most 25
			// deletions are queued; test.bat always gets the same script.
			if (hasDownloads && countDeletion <= 25) 
				writeFile("vdl.bat", vdlBatch);
			writeFile("test.bat", vdlBatch);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Turns a show or episode title into a file name: drops the page-title suffixes, keeps text
	 * before the first comma and swaps separators for hyphens. Example: "Faites entrer l'accusé,
	 * France 2" becomes "Faites-entrer-l-accusé" before the TextUtils steps.
	 */
	private static String toFileName(String name) {
		name = name.replace(" - Replay télévision et vidéo", "");
		name = name.replace(" - télévision podcast", "");
		int i = name.indexOf(",");
		if (i != -1)
			name = name.substring(0, i);
		name = name.replace(" ", "-").replace("/", "-").replace(",", "").replace("!", "").replace("'", "-").replace("à", "a");
		name = TextUtils.sanitizeFileName(name);
		name = TextUtils.foldAccents(name);
		name = name.replace("---television-video", "");
		return name;
	}
	/**
	 * Quotes a value for a batch command line: removes line breaks, doubles "%" so the shell keeps
	 * it literal and replaces double quotes. Example: a%b"c gives "a%%b%%22c".
	 */
	private static String batchArgument(String value) {
		value = value.replace("\r", "").replace("\n", "");
		value = value.replace("%", "%%").replace("\"", "%%22");
		return "\"" + value + "\"";
	}
	/**
	 * Writes UTF-8 text into the fixed output folder, replacing any existing file; an IOException
	 * is printed and not passed to the caller.
	 */
	private static void writeFile(String fileName, String content) {
		String fullName = "c:/dalvevo/vdl/" + fileName;
		try {
			FileWriterWithEncoding writer = new FileWriterWithEncoding(fullName, "utf-8");
			writer.write(content);
			writer.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	public static void main(String[] args) {
		new VdlTv();
	}
	/**
	 * Each entry is "url|name|file"; fields are split on "|", so a name must not contain that
	 * character. New files are queued on the animal scripts only, and every accepted file is
	 * listed in animalList with its hosted URL.
	 */
	private void writeAnimalEntries(List list) {
		String textName;
		for (int index = 0;index < list.size(); index++) {
			String refs = (String)list.get(index);
			String files[] = refs.split("\\|");
			String url = files[0];
			String name = files[1];
			String fileName = files[2];
			String listFileName = "https://podhost.example/tv/" + fileName;
			textName = fileName.replace(".mp3", ".txt");
			if (isNewEntry(fileName)) {
				if (!serverFiles.contains(fileName)) {
					animalFtpScript += "send tv/" + fileName + "\n";
					animalFtpScript += "send tv/" + textName + "\n";
					animalBatch += "\nyoutube-dl --audio-quality 6 -x --extract-audio --audio-format mp3 " + batchArgument(url) 
							+ "\nmove *.mp3 tv\\" + fileName
							+ "\nmove *.description tv\\" + textName;
				}
				animalList += name + "\n" + listFileName + "\n";
			}
		}

	}
	private static boolean hasDescription(String url) {
		for (int index = 0; index < descriptionSlugs.length; index++) {
			if (url.indexOf(descriptionSlugs[index]) != -1) 
				return true;
		}
		return false;
	}
	private static boolean isExcluded(String url) {
		for (int index = 0; index < excludedPaths.length; index++) {
			if (url.indexOf(excludedPaths[index]) != -1) 
				return true;
		}
		return false;
	}
	// records the file name as seen; false if already seen or ignored
	private boolean isNewEntry(String fileName) {
		if (seenUrls.contains(fileName))
			return false;
		for (int index = 0; index < ignoredFileNames.length; index++) {
			String skippedFileName = ignoredFileNames[index];
			if (fileName.indexOf(skippedFileName) != -1)
				return false;
		}
		seenUrls.add(fileName);
		return true;
	}
	/**
	 * Checks five-item shows first, then twelve-item shows, then single-item markers, defaulting
	 * to 20. Example: a URL containing "affaire-conclue" gives 12, one containing "journal-" and
	 * no earlier marker gives 1.
	 */
	private static int maxItemsFor(String url) {
		for (int i = 0; i < fiveItemShows.length; i++)
			if (url.indexOf(fiveItemShows[i]) != -1) return 5;
		for (int i = 0; i < twelveItemShows.length; i++)
			if (url.indexOf(twelveItemShows[i]) != -1) return 12;
		for (int i = 0; i < jtMarkers.length; i++) {
			if (url.indexOf(jtMarkers[i]) != -1) return 1;
		}
		return 20;
	}
	private static boolean isMultiPart(String url) {
		for (int i = 0; i < multiPartMarkers.length; i++)
			if (url.indexOf(multiPartMarkers[i]) != -1) return true;
		return false;
	}
	/**
	 * Routes a parsed entry list: animal pages go to writeAnimalEntries, JT file names to
	 * collectJtEntries, and anything else becomes its own listing file named after the show.
	 */
	private void processEntries(List list) {
		String name = record.getValue();
		int comma = name.indexOf(",");
		if (comma != -1) 
			name = name.substring(0, comma).trim();
		// An empty list only prints a message, so no listing file is written or sent for that
		// show.
		if (list.size() == 0) {
			System.out.println(name + " aucune donnée");
			return;
		}
		if (animalMode) {
			writeAnimalEntries(list);
			return;
		}
		String fileName = toFileName (name) + ".txt";
		String listFileName, textName, ffmpegSource;
		File oldFile;
 		// Tested on the derived listing name, so a show whose title yields a JT-like name is
 		// merged into jt.txt instead of getting its own file.
 		if (matchesJtPattern(fileName) || matchesRts(fileName) || matchesJtAlt(fileName)) {
			collectJtEntries(list);
			return;
		}
		oldFile = new File("c:\\localisateur\\vdl\\" + fileName + ".txt");
		oldFile.delete();
		pageText = name + "\n";
		// Listings whose name starts with "series-fictions" get a fixed first item before the
		// parsed entries.
		if (fileName.startsWith("series-fictions")) {
			pageText += "Huguette\n";
			pageText += "https://podhost.example/tv/rp/huguette.mp3\n";
		}
		for (int index = 0;index < list.size(); index++) {
			String refs = (String)list.get(index);
			String files[] = refs.split("\\|");
			String url = files[0];
			name = files[1];
			String mp3Name = files[2];
			listFileName = "https://podhost.example/tv/" + mp3Name;
			if (isNewEntry(mp3Name)) {
				if (!serverFiles.contains(mp3Name)) {
					hasDownloads = true;
					ftpCommands += "send tv/" + mp3Name + "\n";
					// directSource is set by getResults when the page came from the franceTvUrls
					// list; otherwise only file names matching descriptionSlugs get a description
					// file.
					if (directSource || hasDescription(mp3Name)) {
						textName = mp3Name.replace(".mp3", ".txt");
						ftpCommands += "send tv/" + textName + "\n";
						// For URLs containing "tf1.fr" the batch also converts a local .ts
						// recording of the same base name to MP3 with ffmpeg, in addition to the
						// youtube-dl step.
						if (url.indexOf("tf1.fr") != -1) {
							System.out.println(mp3Name);
						}
						vdlBatch += "\nyoutube-dl --audio-quality 6 --write-description -x --extract-audio --audio-format mp3 " + batchArgument(url)
								+ "\nmove *.mp3 tv\\" + mp3Name
								+ "\nmove *.description tv\\" + textName;
						if (url.indexOf("tf1.fr") != -1) {
							System.out.println(mp3Name);
							ffmpegSource = "C:/video/captvty/Videos/" + mp3Name.replace(".mp3", ".ts");
							vdlBatch += "\nffmpeg -i " + ffmpegSource + " -codec:a libmp3lame -qscale:a 6 tv/" + mp3Name;
						}
					} else {
						if (url.indexOf("tf1.fr") != -1) {
							System.out.println(mp3Name);
							ffmpegSource = "C:/video/captvty/Videos/" + mp3Name.replace(".mp3", ".ts");
							vdlBatch += "\nffmpeg -i " + ffmpegSource + " -codec:a libmp3lame -qscale:a 6 tv/" + mp3Name;
						}
						vdlBatch += "\nyoutube-dl --audio-quality 6 -x --extract-audio --audio-format mp3 " + batchArgument(url) 
								+ "\nmove *.mp3 tv\\" + mp3Name;
					}
				}
				// Entries already on the host are still listed; only the upload and download steps
				// are skipped for them.
				pageText += name + "\n" + listFileName + "\n";
			}
		}
		// The listing file is queued for upload before it is written, which is fine because the
		// FTP script runs only after this program exits.
		ftpCommands += "send " + fileName + "\n";
		writeFile(fileName, pageText);
	}
	/**
	 * Same per-entry flow as processEntries, but entries accumulate in the single jtList shared by
	 * all news sources instead of a per-show file.
	 */
	private void collectJtEntries(List list) {
		for (int index = 0;index < list.size(); index++) {
			String refs = (String)list.get(index);
			String files[] = refs.split("\\|");
			String url = files[0];
			String name = files[1];
			String fileName = files[2];
			String listFileName = "https://podhost.example/tv/" + fileName;
			if (isNewEntry(fileName)) {
				if (!serverFiles.contains(fileName)) {
					hasDownloads = true;
					ftpCommands += "send tv/" + fileName + "\n";
					vdlBatch += "\nyoutube-dl --audio-quality 6 -x --extract-audio --audio-format mp3 " + batchArgument(url)
							+ "\nmove *.mp3 tv\\" + fileName;
				}
				jtList += name + "\n" + listFileName + "\n";
			}
		}
	}
	private boolean matchesJtPattern(String fileName) {
		for (int i = 0; i < jtPatterns.length; i++) {
			if (fileName.indexOf(jtPatterns[i]) != -1)
				return true;
		}
		return false;
	}
	private boolean matchesJtAlt(String fileName) {
		for (int i = 0; i < jtAltPatterns.length; i++) {
			if (fileName.indexOf(jtAltPatterns[i]) != -1)
				return true;
		}
		return false;
	}
	private boolean matchesRts(String fileName) {
		for (int i = 0; i < rtsFilePatterns.length; i++) {
			if (fileName.indexOf(rtsFilePatterns[i]) != -1)
				return true;
		}
		return false;
	}
	/**
	 * Keeps the record title up to the first comma and then up to the first " - ". Example: "Les
	 * Experts, série - Replay" gives "Les Experts".
	 */
	private String currentShowName() {
		String showName = record.getValue();
		int comma = showName.indexOf(",");
		if (comma != -1)
			showName = showName.substring(0, comma).trim();
		comma = showName.indexOf(" - ");
		if (comma != -1)
			showName = showName.substring(0, comma).trim();
		return showName;
	}
	@Override
	public final String getResults(String pageContent) {
		String fileName, url, name, listFileName, subUrl;
		// Reset per page so a direct-source flag from the previous page cannot leak into this one.
		directSource = false;
		PageParser extractor;
		pageContent = pageContent.replace("&#039;", "'");
		pageContent = pageContent.replace("…", "");
		if (animalMode) {
			url = config.getUrl();
			int j, extractionsProcessed = 0;
			String showName;
			List list = new ArrayList(1);
			extractor = new PageParser(pageContent, urlFilter, getPageUrl());
			HtmlElement entry;
			ArrayList entries = extractor.parseElements();
			// A config URL ending in "/" has an empty last segment, so the segment before the
			// slash is used. Example: ".../la-ligne-bleue/" gives "la-ligne-bleue".
			showName = url.substring(url.lastIndexOf("/") + 1);
			if (showName.contentEquals("")) {
				String f = url.substring(0, url.length() - 1);
				showName = f.substring(f.lastIndexOf("/") + 1);
			}

			for (int index = 0;index < entries.size(); index++) {
				entry = (HtmlElement)entries.get(index);
				String entryUrl = entry.url;
				if (entryUrl.startsWith(url)) {
					j = entryUrl.lastIndexOf("/");
					if (j != -1) {
						subUrl = entryUrl.substring(j + 1);
						name = subUrl.replace(".html", "");
						// The first hyphen token of the page slug is dropped. Example:
						// "abc-episode-3.html" gives "episode 3", stored as "la-ligne-bleue
						// episode 3".
						String stringList[] = name.split("-");
						if (stringList.length >= 2) {
							String action = ""; 
							for (int x = 1;x < stringList.length; x++) {
								action += stringList[x] + " ";
							}
							action = action.trim();
							action = showName + " " + action;
							fileName = toFileName(action + ".mp3");
							name = action;
							list.add(entryUrl + "|" + name + "|" + fileName);
							extractionsProcessed++;
							// Stops after the 16th accepted entry, since the count is tested only
							// after it is incremented.
							if (extractionsProcessed > 15)
								break;
						}
					}
				}
			}
			processEntries(list);
			return "done";
		} else {
			url = config.getUrl();
			for (int i = 0; i < franceTvUrls.length; i++) {
				subUrl = franceTvUrls[i];
				subUrl = subUrl.substring(0, subUrl.lastIndexOf("/"));
				if (url.startsWith(subUrl)) {
					directSource = true;
					return parseDirectPage(pageContent, franceTvUrls[i]);
				}
			}
			if (url.indexOf("tf1") != -1) {
				return buildVideoList(pageContent);
			}
			if (url.indexOf("francetvinfo") != -1) {
				return buildNewsList(pageContent);
			}
			if (url.indexOf("bfm") != -1) {
				return parseBfm(pageContent, url);
			}
			if (url.indexOf("television.org") != -1) {
				return buildPodcastList(pageContent);
			}
			if (url.indexOf("rtbf.be") != -1) {
				// Cuts the page at the first "publishDate" so the "url" read next is the one that
				// follows it, and unescapes "\/" in the extracted value.
				String content = pageContent;
				content = content.replace("&quot;", "");
				int b = content.indexOf("publishDate");
				if (b != -1)
					content = content.substring(b);
				String publishDate = HtmlAttributes.getValueBetween(content, "publishDate", ":", ",");
				pageContent = HtmlAttributes.getValueBetween(content, "url", ":", ",");
				pageContent = pageContent.replace("\\/", "/");
				// Both the video URL and the date must be found; otherwise nothing is queued for
				// this page.
				if (!pageContent.equals("") && !publishDate.equals("")) {
					List list = new ArrayList(1);
					name = "Belgique RTBE jt de 19h30 " + publishDate;
					fileName = toFileName(name + ".mp3");
					listFileName = pageContent + "|" + name + "|" + fileName;
					list.add(listFileName);
					processEntries(list);
				}
				return "done";
			}
			if (url.indexOf("rts.ch/play/tv/emission/19h30") != -1) {
				int j1, j2;
				j1 = pageContent.indexOf("/play/tv/19h30/video/19h30");
				if (j1 == -1)
					return "";
				j2 = pageContent.indexOf("\"", j1);
				// The matched relative path runs to the next double quote and is made absolute;
				// its last ":"-separated segment becomes part of the file name.
				pageContent = "https://www.rts.ch" + pageContent.substring(j1, j2);
				String[] pathElements = pageContent.split(":");
				String datePart = pathElements[pathElements.length - 1];
				List list = new ArrayList(1);
				name = "Suisse RTS jt de 19h30";
				fileName = toFileName(name + datePart + ".mp3");
				listFileName = pageContent + "|" + name + "|" + fileName;
				list.add(listFileName);
				processEntries(list);
				return "done";
			}
			// Generic scraper: each "c-card-video " chunk is one card; a card is used only if text
			// starting at " diffus" and running to the next "<" begins "diffusé le " followed by
			// exactly five characters.
			String[] cards = pageContent.split("c-card-video ");
			List list = new ArrayList(1);
			List seen = new ArrayList(1);
			int tokenIndex, j1, printIndex;
			String date, localUrl, showName, showTime = "", showDate = "";
			int videoPerDay = 20;
			showName = currentShowName();
			for (int index = 0;index < cards.length; index++) {
				tokenIndex = cards[index].indexOf(" diffus");
				if (tokenIndex != -1) {
					url = HtmlAttributes.getAttribute(cards[index], "href");
					localUrl = "https://france.tv" + url;
					j1 = cards[index].indexOf("<", tokenIndex);
					if (j1 != -1) {
						date = cards[index].substring(tokenIndex, j1);
						date = date.trim();
						if (date.startsWith("diffusé le ")) {
							date = date.substring("diffusé le ".length());
							date = date.trim();
							if (date.length() == 5) {
								if (isExcluded(localUrl))
									continue;
								// The cap is recomputed from each card's URL, so the last accepted
								// card decides the videoPerDay value used below.
								videoPerDay  = maxItemsFor(localUrl);
								if (list.size() >= videoPerDay) 
									break;
								// The five-character date is split into its first two characters
								// and those from index 3. Example: "12/03" gives showDate "12" and
								// showTime "03"; a second multi-part card starting "12" gives
								// "03-2" and "12/03 partie 2".
								showTime  = date.substring(3);
								// a second broadcast on the same day is the second part
								if (isMultiPart(localUrl) && showDate.equals(date.substring(0, 2))) {
									showTime += "-2";
									date += " partie 2";
								}
								showDate = date.substring(0, 2);
								fileName = toFileName(showName + "-" + showDate + "-" + showTime + ".mp3");
								String action = HtmlAttributes.getAttribute(cards[index], "alt");
								action = action.trim();
								printIndex = action.indexOf(" - ");
								if (printIndex != -1)
									action = action.substring(0, printIndex).trim();
								// Alt texts under 10 characters are replaced by the show name, and
								// short episode labels get it appended, so listing names stay
								// meaningful; longer texts are cut to 50 characters plus "...".
								if (action.length() < 10) {
									action = showName;
								} else if (action.length() < 16 && action.indexOf("épisode") != -1) {
									action += " " + showName;
								}
								action = action.replace("Invités : ", "").replace("Invité : ", "");
								if (action.length() > 50)
									action = action.substring(0, 50) + "...";
								name = date + " " + action.trim();
								// Single-item pages are news bulletins, prefixed so they can be
								// told apart in the shared JT listing.
								if (videoPerDay  == 1)
									name = "France, " + name;
								if (name.indexOf("On est presque en direct") != -1)
									continue;
								list.add(localUrl + "|" +  name + "|" + fileName);
								seen.add(localUrl);
							}
						}
					}
				}	
			}
			// When the cards did not yield exactly the cap, a second pass reads "data-index"
			// chunks whose alt text contains " - ", skipping URLs already taken from cards.
			if (list.size() != videoPerDay) {
				String[] elements = pageContent.split("data-index");
				for (int index = 0;index < elements.length; index++) {
					localUrl = HtmlAttributes.getAttribute(elements[index], "alt");
					if (localUrl == null)
						continue;
					if (localUrl.length() < 5)
						continue;
					int j1c = localUrl.indexOf(" - ");
					if (j1c == -1)
						continue;
					name = localUrl.substring(0, j1c).trim();
					localUrl = HtmlAttributes.getAttribute(elements[index], "href");
					if (isExcluded(localUrl))
						continue;
					localUrl = "https://france.tv" + localUrl;
					if (seen.contains(localUrl))
						continue;
					if (list.size() > videoPerDay) 
						break;
					name = name.replace(",", "").trim();
					fileName = toFileName(showName + "-" + name  + ".mp3");
					list.add(localUrl + "|" +  name + "|" + fileName);
				}
			}
			processEntries(list);
			return "Done...";
		}

	}
	/**
	 * Keeps at most five links containing a dimancheMarkers fragment and a " : " in their text.
	 * The name is the text after " : " preceded by the URL's third- and second-to-last hyphen
	 * tokens, so "a-b-c-d-e.html" contributes "c d".
	 */
	private String buildNewsList(String pageContent) {
		String name, showName, fileName, url, text;
		int j, j1;
		List list = new ArrayList(1);
		PageParser extractor = new PageParser(pageContent, urlFilter, getPageUrl());
		HtmlElement entry;
		ArrayList entries = extractor.parseElements();
		showName = currentShowName();
		for (int index = 0;index < entries.size() && list.size() < 5; index++) {
			entry = (HtmlElement)entries.get(index);
			url = entry.url;
			for (int i = 0;i < dimancheMarkers.length; i++) {
				j = url.indexOf(dimancheMarkers[i]);
				if (j != -1) {
					entry = (HtmlElement)entries.get(index);
					text = entry.text;
					j1 = text.indexOf(" : ");
					if (j1 != -1) {
						name = text.substring(j1 + 3).trim();
						String[] elements = url.split("-");
						if (elements.length > 3) {
							name = elements[elements.length - 3] + " " + elements[elements.length - 2] + " " + name;
							fileName = toFileName(showName + "-" + name + ".mp3");
							list.add(url + "|" +  name + "|" + fileName);
						}
					}
				}
			}
		}
		processEntries(list);
		return "done";
	}
	/**
	 * For each link that is not excluded and before the cap from maxItemsFor is reached, every
	 * matching video prefix produces an entry, and name keeps its previous value when the URL part
	 * is too short to parse.
	 */
	private String buildVideoList(String pageContent) {
		int j, maxActionCount;
		String name = "", showName, fileName, url;
		List list = new ArrayList(1);
		PageParser extractor = new PageParser(pageContent, urlFilter, getPageUrl());
		HtmlElement entry;
		ArrayList entries = extractor.parseElements();
		showName = currentShowName();
		for (int index = 0;index < entries.size(); index++) {
			entry = (HtmlElement)entries.get(index);
			url = entry.url;
			if (isExcluded(url))
				continue;
			maxActionCount = maxItemsFor(url);
			if (list.size() >= maxActionCount)
				break;
			for (int i = 0;i < videoPrefixes.length; i++) {
				String localUrl = videoPrefixes[i];
				j = url.indexOf(localUrl);
				if (j != -1) {
					// Non-dated prefix: the part after the prefix loses its last token. Example:
					// "equilibre/videos/la-marche-lente-12345.html" gives "la marche lente".
					if (!localUrl.endsWith("-du")) {
						String stringList[] = url.substring(j + localUrl.length()).split("-");
						if (stringList.length >= 2) {
							String action = "";
							for (int x = 0;x < stringList.length-1; x++) {
								action += stringList[x] + " ";
							}
							action = action.trim();
							name = action;
						}
					} else {
						// Dated prefix: the hyphen after the prefix is skipped and the next two
						// tokens form the date. Example: "...tirage-du-samedi-6-mars" gives
						// "samedi 6"; with five or more tokens and "episode" as the fourth, "
						// episode " plus the fifth is appended.
						name = url.substring(j + localUrl.length() + 1);
						String stringList[] = name.split("-");
						if (stringList.length >= 2) {
							if (url.indexOf("premiere-partie") != -1) {
								name = "yann-barthes-" + stringList[0] + " " +stringList[1] + " 1 partie";
							} else if (url.indexOf("deuxieme-partie") != -1) {
								name = "yann-barthes-" + stringList[0] + " " +stringList[1] + " 2 partie";
							} else { 
								name = stringList[0] + " " +stringList[1];
								if (stringList.length >= 5) {
									if (stringList[3].equals("episode"))
										name += " episode " + stringList[4];
								}
							}
						}
					}
					fileName = toFileName(showName + "-" + name  + ".mp3");
					// Bulletin file names get a channel and time prefix on the display name so
					// they read correctly in the merged JT listing.
					if (fileName.indexOf("le-journal-de-13h-") != -1)
						name = "France TF1 13h " + name;
					else if (fileName.indexOf("le-journal-de-20h-") != -1)
						name = "France TF1 20h " + name;
					name = name.replace("globe 2020 replay", "globe");
					fileName = fileName.replace("globe-2020-replay", "globe");
					fileName = fileName.replace("vendee-globe-vendee-globe", "vendee-globe");
					list.add(url + "|" +  name + "|" + fileName);
				}
			}
			
		}
		processEntries(list);
		return "Done...";
	}
	/**
	 * Scans links under the given show URL, taking at most about 40 entries; each name comes from
	 * the last path segment with its first hyphen token dropped.
	 */
	private String parseDirectPage(String pageContent, String url) {
		int j;
		String selectedUrl, name, showName, fileName;
		List list = new ArrayList(1);
		PageParser extractor = new PageParser(pageContent, urlFilter, getPageUrl());
		HtmlElement entry;
		ArrayList entries = extractor.parseElements();
		showName = url.substring(url.lastIndexOf("/") + 1);
		if (showName.contentEquals("")) {
			String f = url.substring(0, url.length() - 1);
			showName = f.substring(f.lastIndexOf("/") + 1);
		}
		int maxItems = Math.min(entries.size(), 40);
		for (int index = 0;index < entries.size() && list.size() <= maxItems; index++) {
			entry = (HtmlElement)entries.get(index);
			selectedUrl = entry.url;
			if (selectedUrl.startsWith(url) && !isExcluded(selectedUrl) ) {
				j = selectedUrl.lastIndexOf("/");
				if (j != -1) {
					String subUrl = selectedUrl.substring(j + 1);
					name = subUrl.replace(".html", "");
					String stringList[] = name.split("-");
					if (stringList.length >= 2) {
						String action = ""; 
						int first = 1, last = stringList.length;
						// Pages for "affaires-criminelles" drop the first two tokens and the last
						// one and use a fixed show name instead of the URL segment.
						if (selectedUrl.indexOf("affaires-criminelles") != -1) {
							first = 2;
							last = stringList.length - 1;
							showName = "rmcdecouverte";
						}
						for (int x = first;x < last; x++) {
							action += stringList[x] + " ";
						}
						action = action.trim();
						if (showName.equals("replay") && action.startsWith("crimes"))
							showName = "nrj";
						action = action.replace("replay crimes", "nrj crimes");
						j = action.indexOf(".htm");
						if (j != -1) 
							action = action.substring(0, j).trim();
						String entryShowName = showName;
						// Prefixes the first slug token to the show name for "the-bay" links, so
						// episodes of different seasons get distinct file names.
						if (selectedUrl.indexOf("the-bay") != -1)
							entryShowName += "-" +  stringList[0];
						fileName = toFileName(entryShowName + "-" + action + ".mp3");
						name = action;
						list.add(selectedUrl + "|" +  name + "|" + fileName);
					}
				}
			}
		}
		processEntries(list);
		return "Done...";
	}
	/**
	 * Parses items between link and heading markers and prints every other item whose URL contains
	 * "replay/redirection"; no entries are passed to processEntries from this parser.
	 */
	private String buildPodcastList(String pageContent) {
		String selectedUrl;
		UrlFilter filter = new UrlFilter(new String[] { "<a ", "<h3" }, new String[] {"<_/a>", "</h3>" });
		PageParser extractor = new PageParser(pageContent, filter, getPageUrl());
		ParsedItem item;
		ArrayList items = extractor.parseItems();
		for (int j = 0;j < items.size(); j+=2) {
			item = (ParsedItem)items.get(j);
			selectedUrl = item.url;
			if (selectedUrl.indexOf("replay/redirection") != -1) {
				System.out.println(selectedUrl);
				HtmlAttributes.getAttribute(selectedUrl, "href");
			}
		}
		return "done";
	}
	/**
	 * Takes links under the show URL and names each from all hyphen tokens of its last segment,
	 * with "bfm politique " removed and everything from the first "_" cut off.
	 */
	private String parseBfm(String pageContent, String url) {
		int j;
		String selectedUrl, name, showName, fileName;
		List list = new ArrayList(1);
		PageParser extractor = new PageParser(pageContent, urlFilter, getPageUrl());
		HtmlElement entry;
		ArrayList entries = extractor.parseElements();
		showName = url.substring(url.lastIndexOf("/") + 1);
		for (int index = 0;index < entries.size(); index++) {
			entry = (HtmlElement)entries.get(index);
			selectedUrl = entry.url;
			if (selectedUrl.startsWith(url) ) {
				j = selectedUrl.lastIndexOf("/");
				if (j != -1) {
					String subUrl = selectedUrl.substring(j + 1);
					name = subUrl.replace(".html", "");
					String stringList[] = name.split("-");
					if (stringList.length >= 2) {
						String action = ""; 
						for (int x = 0;x < stringList.length; x++) {
							action += stringList[x] + " ";
						}
						action = action.replace("bfm politique ", "");
						int j1 = action.indexOf("_");
						if (j1 != -1)
							action = action.substring(0, j1);
						action = action.trim();
						name = action;
						fileName = toFileName(showName + "-" + name + ".mp3");
						list.add(selectedUrl + "|" +  name + "|" + fileName);
					}
				}
			}
		}
		processEntries(list);
		return "Done...";
	}
}
