package unnamed;

public final class VideoListPage extends AbstractListPage {
	
	private static final long serialVersionUID = 1L;

    // Parse HTML of search for videos' name in list
    public final String parseVideos(String wholePage) {
        int count = 0;
        String[] blocks = wholePage.split("c-card-video ");
        
        // Loop through all blocks and, for each, extract the href, the title (alt) and the broadcast date
        for (int i = 0; i < blocks.length; i++) {
        	int diffusedAt = blocks[i].indexOf(" diffus");
        	if (diffusedAt == -1)
        		continue;
        	
            String id = HtmlUtils.getAttribute(blocks[i], "href");
            String url = "https://france.tv" + id;
            String title = HtmlUtils.getAttribute(blocks[i], "alt");
            int durationStartsAt = blocks[i].indexOf("<", diffusedAt);
            
            if (durationStartsAt != -1) {
                String broadcastedOn = blocks[i].substring(diffusedAt, durationStartsAt).trim();
                if (broadcastedOn.startsWith("diffus\u00e9 le ")) {
                	// 11 is the length of "diffusé le ", so only the date text remains.
                	String date = broadcastedOn.substring(11).trim();
                	// The title is cut first at "- vid" and then at the first ":".
                	int p = title.indexOf("- vid");
                	if (p != -1)
                		title = title.substring(0, p).trim();
                	p = title.indexOf(":");
                	if (p != -1)
                		title = title.substring(0, p).trim();
	                // At most seven videos are listed: the eighth match breaks out before it is
	                // added or counted.
	                if (count >= 7)
	                	break;
	                count++;
	                addItemFull(date + " " + title, url, "v", "0xFD113F43");
                }
            }
        }

        String output = null;
        if (count != 0) {
	        String summary = formatCount("msg.list.countvideo", count);
	        String backUrl = requestConfig.getBaseUrl();
	        String backLabel = "Retour ";
	        // The back link points to the base URL plus "/blank".
	        backUrl += "/blank";
	        output = renderWithLabels(summary, backUrl, backLabel);
        } else {
        	output = outputSettings.body;
            sourceState.list = null;
        }
        
        return output;
    }

}
