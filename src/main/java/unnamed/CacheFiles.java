package unnamed;

import java.util.ArrayList;

/** Lists kept as text files under /home/dalvevo/ (e.g. "protect/page/mcp.txt"). */
public final class CacheFiles {

	/** The lines of the file, none when it cannot be read. */
	public ArrayList readLines(String path) {
		return LocalFileStore.readLines(path);
	}
}
