package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One request: the page its code names, built by PageFactory, with the arguments that follow the code.
 * The code is the first parameter. A value may follow it after a dot ("sr5.2", "9102d.EZY4UYygCT4"),
 * as the web links give it, or come as the next parameter, as Dalvevo.main, the mobile links
 * (/gps/service/code/value) and the web links code/value give it. That value, split on "!!" like the
 * rest ("0!!1" is two arguments: DayReplayBase, GoogleDirections, WeatherForecastDetail read them
 * apart), starts the arguments, and its first part is the category PageFactory chooses among
 * sub-pages with ("pcmr.3", "busratp" "A", "pcfc" "0!!1"). After a dotted code a blank query (the web
 * page's empty search) adds no argument.
 */
public final class RemoteSource {

	public SettingsEntry config = new SettingsEntry();
	public ContentLoader loader, content;
	public String[] arguments, options;

	/**
	 * The list pages PageFactory builds for a literal, each followed by the literal PageFactory builds
	 * the same paper's article page for (its next branch there).
	 */
	private static final String[] PAPERS = {
			"0xB9DBFE1F", "0xDBFD103187", "0xB9DBFE18", "0xDBFD103A87", "0xB9DBFE11", "0xDBFD103387",
			"0xB9DBFE15", "0xDBFD103787", "0xB9DBFE10", "0xDBFD103287", "0xB9DBF214", "0xDBFD143687",
			"0xB9DBFD16", "0xDBFD1F3887", "0xB9DBFE13", "0xDBFD103587", "0xB9DBF116", "0xDBFD133887",
			"0xB9DBF112", "0xDBFD133487", "0xB9DBFD12", "0xDBFD1F3487", "0xB9DBF115", "0xDBFD133787",
			"0xB9DBF013", "0xDBFD123587", "0xB9DBFD17", "0xDBFD1F3987", "0xB9DBF010", "0xDBFD123287",
			"0xB9DBF011", "0xDBFD123387", "0xB9DBFD18", "0xDBFD1F3A87", "0xB9DBF213", "0xDBFD143587",
			"0xB9DBF511", "0xDBFD173387", "0xB9DBFE16", "0xDBFD103887", "0xB9DBFF1F", "0xDBFD113187",
			"0xB9DBFD15", "0xDBFD1F3787", "0xB9DBFE17", "0xDBFD103987", "0xB9DBFD13", "0xDBFD1F3587",
			"0xB9DBF015", "0xDBFD123787", "0xB9DBFE14", "0xDBFD103687", "0xB9DBF212", "0xDBFD143487",
			"0xB9DBF014", "0xDBFD123687", "0xB9DBF215", "0xDBFD143787", "0xB9DBF216", "0xDBFD143887",
			"0xB9DBF31F", "0xDBFD153187", "0xB9DCFD14", "0xDBFE1F3687", "0xB9DBF217", "0xDBFD143987",
			"0xB9DBF218", "0xDBFD143A87", "0xB9DBF017", "0xDBFD123987", "0xB9DBFF14", "0xDBFD113687",
			"0xB9DBFF10", "0xDBFD113287", "0xB9DBF21F", "0xDBFD143187", "0xB9DCFD1F", "0xDBFE1F3187",
			"0xB9DBFD1F", "0xDBFD1F3187", "0xB9DBF018", "0xDBFD123A87", "0xB9DBF310", "0xDBFD153287",
			"0xB9DBF311", "0xDBFD153387", "0xB9DBF312", "0xDBFD153487", "0xB9DBF11F", "0xDBFD133187",
			"0xB9DBF113", "0xDBFD133587", "0xB9DBF313", "0xDBFD153587", "0xB9DBF315", "0xDBFD153787",
			"0xB9DBF118", "0xDBFD133A87", "0xB9DBFF18", "0xDBFD113A87", "0xB9DBFF11", "0xDBFD113387",
			"0xB9DBF314", "0xDBFD153687", "0xB9DBFE12", "0xDBFD103487", "0xB9DBFF15", "0xDBFD113787",
			"0xB9DBF012", "0xDBFD123487", "0xB9DBF111", "0xDBFD133387", "0xB9DBF117", "0xDBFD133987",
			"0xB9DBF01F", "0xDBFD123187", "0xB9DBFF16", "0xDBFD113887", "0xB9DBF114", "0xDBFD133687",
			"0xB9DBF110", "0xDBFD133287", "0xB9DCFD13", "0xDBFE1F3587", "0xB9DBFF12", "0xDBFD113487",
			"0xB9DBF210", "0xDBFD143287", "0xB9DCFD12", "0xDBFE1F3487", "0xB9DBFF13", "0xDBFD113587",
			"0xB9DBFD14", "0xDBFD1F3687", "0xB9DCFD10", "0xDBFE1F3287", "0xB9DBFF17", "0xDBFD113987",
			"0xB9DBF016", "0xDBFD123887", "0xB9DBFD11", "0xDBFD1F3387", "0xB2DFF618", "0xD4F1183A87",
			"0xB2DDF618", "0xD4FF183A87", "0xB9DCFD15", "0xDBFE1F3787", "0xB9DBF316", "0xDBFD153887",
			"0xB9DBF317", "0xDBFD153987", "0xB9DBF41F", "0xDBFD163187", "0xB9DBF410", "0xDBFD163287",
			"0xB9DBF411", "0xDBFD163387", "0xB9DBF412", "0xDBFD163487", "0xB9DBF413", "0xDBFD163587",
			"0xB9DBF415", "0xDBFD163787", "0xB9DBF416", "0xDBFD163887", "0xB9DBF417", "0xDBFD163987",
			"0xB9DCFD16", "0xDBFE1F3887", "0xB9DBF418", "0xDBFD163A87", "0xB9DBF51F", "0xDBFD173187",
			"0xB9DBF414", "0xDBFD163687", "0xB9DCFD17", "0xDBFE1F3987", "0xB9DBFD10", "0xDBFD1F3287",
			"0xB9DBF510", "0xDBFD173287", "0xB9DBF512", "0xDBFD173487", "0xB9DBF513", "0xDBFD173587",
			"0xB9DBF514", "0xDBFD173687", "0xB9DBF515", "0xDBFD173787",
	};

	public RemoteSource(String[] params) throws RequestException {
		this(params, "a");
	}

	public RemoteSource(String code, String mode) throws RequestException {
		this(new String[] { code }, mode);
	}

	/**
	 * Throws RequestException when no page answers to the code.
	 */
	public RemoteSource(String[] params, String mode) throws RequestException {
		if (params == null || params.length == 0 || params[0] == null)
			throw new RequestException();
		String code = params[0];
		List<String> values = new ArrayList<String>();
		int dot = code.indexOf('.');
		if (dot != -1) {
			values.addAll(Arrays.asList(code.substring(dot + 1).split("!!", -1)));
			code = code.substring(0, dot);
		}
		for (int i = 1; i < params.length; i++)
			if (params[i] != null && !(dot != -1 && params[i].trim().isEmpty()))
				values.addAll(Arrays.asList(params[i].split("!!", -1)));
		String category = values.isEmpty() ? "" : values.get(0);
		loader = new PageFactory(mode).createPage(code, category);
		if (loader == null)
			throw new RequestException();
		// a list of PAPERS is named by its literal (its back link, pages and recent visit lead there) and its
		// entries lead to its article's
		for (int i = 0; i < PAPERS.length; i += 2)
			if (PAPERS[i].equals(code)) {
				loader.item.name = code;
				loader.item.derivedName = PAPERS[i + 1];
			}
		// a page that names itself nowhere is named by the code it was built for (its forms, back links)
		if (loader.getItem().getName().equals(""))
			loader.item.name = code;
		content = loader;
		loader.setMode(mode);
		options = params;
		arguments = values.toArray(new String[0]);
		// the page holds its values before setArguments, as TrainSchedulePage and BlablacarProvider read them
		loader.arguments = arguments;
		if (loader instanceof AbstractVideoSource)
			((AbstractVideoSource) loader).args = ((AbstractVideoSource) loader).parameters = arguments;
		DownloadConfig own = loader.source;
		String folder = ConfigFile.getSetting("download.folder");
		config.baseDir = !own.baseDir.equals("") || folder == null || folder.equals("") ? own.baseDir
				: folder.endsWith("/") ? folder : folder + "/";
		config.toolDir = own.toolDir;
		config.unzipDir = own.unzipDir;
		config.fileName = own.fileName;
		config.prefix = own.prefix;
		config.searchTerm = own.searchTerm;
		config.url = own.url;
		config.title = own.title;
	}
}
