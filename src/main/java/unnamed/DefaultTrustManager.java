/*
 * An X509TrustManager that hands every client and server chain check to the platform's default
 * trust manager. The default manager is looked up again on each check, so nothing is cached
 * between calls. The PageFetcher argument is ignored.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * X509TrustManager : verification deleguee au gestionnaire par defaut de la plateforme
 */
final class DefaultTrustManager implements X509TrustManager {

    DefaultTrustManager(PageFetcher client) {
    }

    // gestionnaire de confiance par defaut (magasin de certificats du systeme)
    private static X509TrustManager platformTrustManager() throws CertificateException {
        // Initialising the factory with a null KeyStore loads the system's default certificate
        // store. The first X509TrustManager the factory returns is then used.
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Lookup or initialisation errors are rethrown as CertificateException, so a check
            // fails instead of passing.
            throw new CertificateException(e);
        }
        // Reached only when the factory returns no X509TrustManager. The check then fails.
        throw new CertificateException("no X509TrustManager");
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // A new factory is built on each call, and its verdict is passed back unchanged.
        platformTrustManager().checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // A chain is accepted only if the platform manager accepts it; any rejection propagates as
        // CertificateException.
        platformTrustManager().checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return null;
    }
}
