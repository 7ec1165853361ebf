package unnamed;

/**
 * Replay France Inter podcast
 */
public final class FranceInterReplayPodcast extends ReplayPodcastBase {

    private static final long serialVersionUID = 1L;

    public FranceInterReplayPodcast() {
        // The last argument is the code of the France Inter feed page (its companion).
        super(FeedLabel.REPLAY_FRANCEINTER_PLAYER.id, FeedLabel.REPLAY_FRANCEINTER_DETAIL.id,
                FeedLabel.REPLAY_FRANCEINTER.title, FeedLabel.PCFI.companion);
    }
}
