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
