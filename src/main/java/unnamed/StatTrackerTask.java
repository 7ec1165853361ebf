/*
 * A Runnable that calls send on its StatTracker, so StatTracker can send from an executor thread.
 */
package unnamed;

/**
 * Tache StatTracker asynchrone
 */
final class StatTrackerTask implements Runnable {
    private StatTracker stats;

    StatTrackerTask(StatTracker theStats) {
        stats = theStats;
    }

    @Override
    public void run() {
        stats.send();
    }
}
