package unnamed;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Envoi des statistiques d'utilisation
 */
public final class StatTracker {

    private PageFetcher client = new PageFetcher();
    private String source = "";
    private String lid = "000";
    private String version = "";

    /**
     * constructeur
     *
     * @param theSource     id de la page affichee
     * @param theVersion    version du programme
     * @param asynchronous  envoi asynchrone ou non
     * @param paramFilesDir parametre du client, sert aussi de nom au fichier de comptage
     */
    public StatTracker(String theSource, String theVersion, boolean asynchronous, String paramFilesDir) {
        client.localAddress = paramFilesDir;
        // id de l'affichage ou de l'article
        // regroupement basique sur la premiere sous-section : 4 premiers chiffres (ex : 0421654)
        if (theSource.startsWith("0") || theSource.startsWith("8") || theSource.startsWith("9")) {
            theSource = theSource.substring(0, 4);
        }
        // suppression du dernier caractere de sous-page
        else if (theSource.endsWith("d") || theSource.endsWith("0") || theSource.endsWith("1") || theSource.endsWith("2") || theSource.endsWith("3") || theSource.endsWith("4")) {
            theSource = theSource.substring(0, theSource.length() - 1);
        }
        source = theSource;
        version = theVersion;
        // comptage : enregistrement local
        String filename = "/home/appsite/protect/stat/{0}.txt";
        // paramFilesDir fills {0}, so each client gets its own count file.
        filename = MessageFormat.format(filename, paramFilesDir);
        LocalFileStore storeAdapter = new LocalFileStore();
        // The local count is written on the caller's thread in both modes, before any send.
        storeAdapter.storeProperty(filename, version, "1", true);
        // envoi thread ou non
        if (!asynchronous) {
            send();
        } else {
            // There is one executor per tracker. Calling shutdown right after execute lets the
            // queued send finish, then the thread ends.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new StatTrackerTask(this));
            executor.shutdown();
        }
    }

    /**
     * envoi de la metrique
     */
    synchronized void send() {
        List metricsList = Arrays.asList(
                "lid=" + lid,
                "source=" + source,
                "version=" + version
        );
        // A ConnectionException is dropped without retry, and the caller is not told.
        try {
            client.process("http://stats.example/appsite/access.php", null, "1", metricsList, null, "ISO-8859-1");
        } catch (ConnectionException e) {
        }
    }

}
