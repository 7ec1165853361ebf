package unnamed;

/**
 * The download settings RemoteSource builds for the page a request names; Dalvevo hands them to the
 * page's loader as its source.
 */
public class SettingsEntry extends DownloadConfig {
}
