/*
 * Fetches a feed at the given URL, takes the first entry's URL and presents it by mode. HTML mode
 * gets an audio player page, mobile mode gets podcast XML, and the fallback is a text command line
 * with prompts. The page is selectable but not searchable.
 */
package unnamed;

public class AudioPage extends PodcastFinder {

	private static final long serialVersionUID = 1L;

	private String prefix = "";
	
	private String suffix = "";
	
	public AudioPage(String prefix, String suffix) { super();
		
		this.prefix = prefix;
		this.suffix = suffix;
	}
	
	@Override
	public final boolean isSearchable() {
		return false;
	}

	@Override
	public final boolean isSelectable() {
		return true;
	}

	@Override
	public final boolean isHtmlOutput() {
		return true;
	}
	
	@Override
	public final void selectFromArgs(String[] clargs) {	

		// The given arguments are ignored; selection always proceeds as if "0" was passed.
		super.selectFromArgs(new String[]{"0"});
	}	

	//type de resultats RSS, MP3 par navigation...
	@Override
	public final String buildResults(String url) {
		
		this.sourceState.list = null;

		this.outputSettings.title = null;	
		
		// The item value shows the prefix during rendering; only the text-mode branch resets it to
		// empty.
		this.item.value = this.prefix;

		ResultList rssContent = new PageRequest(url, this.mode).fetch(true);
				
		// An empty feed yields an empty result before any mode-specific output.
		if (rssContent.items.size() == 0) return "";
		
	    String mp3Url = ((FeedEntry) rssContent.items.get(0)).url;

	    if (this.isHtmlMode()) {
	    	
	    	this.pageBuilder.showHeader = true;
	    	return this.pageBuilder.buildAudioPlayer(mp3Url);
			
		} else if (this.isMobileMode()) {
			
			// The suffix is passed with every "#*" removed.
			return new PageBuilder().podcastXml(this.suffix.replace("#*", ""), mp3Url, "Podcast");	
			
		} else {

			this.item.value = "";
			
			return "#audio|" + mp3Url 
					+ this.suffix 
					+ "#*Ecoute en cours, F4 pour arrêter "  
					+ "#*Entrer pour réécouter";
		} 
	}

}
