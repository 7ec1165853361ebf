/*
 * Shows a channel's topic list. With no selection it returns the page list; otherwise it parses
 * the fetched page into entries and registers each starred entry as a selectable parameter. It
 * then renders either an empty-list message or a labelled list headed with the topic count.
 */
package unnamed;

import java.io.Serializable;

public final class YvanmonkaChannelFeed
    extends ChannelFeed
    implements Serializable {

    private static final long serialVersionUID = 1L;

    public YvanmonkaChannelFeed() {
        applyOption(Newspaper.YVANMONKA_CHANNEL);
    }

    @Override
    public final String getResults(String pRawResults) {
        if (selectedIndex == -1) {
            return this.buildPageList();
        }

        PageRequest request = new PageRequest(pRawResults, this.channelName, this.getStatusCode());
        request.mode = joinStrings(this.parameters);
        ResultList entries = request.fetch(false);
        int topicCount = 0;
        for (int i = 0; i < entries.items.size(); i++) {
            FeedRecord item = entries.items.get(i);
            // only entries marked "*" become selectable parameters
            if (item.url.equals("*")) {
                // The value pairs the selected index with a running topic number: with
                // selectedIndex 2, the first two starred entries get 2!!0 and 2!!1.
                this.addParam(item.getLabel(), this.selectedIndex + "!!" + topicCount++);
            }
        }

        // entryCount holds the number of selectable entries found, which is 0 when none are
        // starred.
        this.entryCount = topicCount;
        String result;
        // With no topics, the message body is returned and an empty-list item is added instead of
        // rendering labels.
        if (topicCount == 0) {
            result = this.messages.body;
            this.outputSettings.text = null;
            this.addItem(this.source.getBasePath() + " The list is empty");
        } else {
            result = this.renderWithLabels(topicCount + " " + "Sujets", this.source.getBasePath() + "/blank", this.source.getSymbol());
            this.messages.notice = null;
        }
        return result;
    }
}
